/*
 * A HUD element whose only code passes its name to HudElement.
 */
package ixledor;

public class mumuumucmcccuuucummcmmumcmuucm extends HudElement {
    public mumuumucmcccuuucummcmmumcmuucm(String name) {
        super(name);
    }
}
