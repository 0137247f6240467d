/*
 * A HUD element whose only code passes its name to HudElement.
 */
package ixledor;

public class ccuucccmmccmucummuumcuccucumcu extends HudElement {
    public ccuucccmmccmucummuumcuccucumcu(String name) {
        super(name);
    }
}
