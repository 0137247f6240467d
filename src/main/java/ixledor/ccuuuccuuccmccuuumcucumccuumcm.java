/*
 * A HUD element whose only code passes its name to HudElement.
 */
package ixledor;

public class ccuuuccuuccmccuuumcucumccuumcm extends HudElement {
    public ccuuuccuuccmccuuumcucumccuumcm(String name) {
        super(name);
    }
}
