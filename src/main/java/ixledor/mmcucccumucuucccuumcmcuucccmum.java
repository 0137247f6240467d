/*
 * A HUD element whose only code passes its name to HudElement.
 */
package ixledor;

public class mmcucccumucuucccuumcmcuucccmum extends HudElement {
    public mmcucccumucuucccuumcmcuucccmum(String name) {
        super(name);
    }
}
