/*
 * A HUD element whose only code passes its name to HudElement.
 */
package ixledor;

public class umccuuumuumcccmuuucuuucumumucm extends HudElement {
    public umccuuumuumcccmuuucuuucumumucm(String name) {
        super(name);
    }
}
