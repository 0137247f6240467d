/*
 * A HUD element whose only code passes its name to HudElement.
 */
package ixledor;

public class ccuumuumcmcmuucucumcumumuumcuc extends HudElement {
    public ccuumuumcmcmuucucumcumumuumcuc(String name) {
        super(name);
    }
}
