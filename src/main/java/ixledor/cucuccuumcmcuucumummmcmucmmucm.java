/*
 * A HUD element whose only code passes its name to HudElement.
 */
package ixledor;

public class cucuccuumcmcuucumummmcmucmmucm extends HudElement {
    public cucuccuumcmcuucumummmcmucmmucm(String name) {
        super(name);
    }
}
