/*
 * A HUD element whose only code passes its name to HudElement.
 */
package ixledor;

public class umuuccmucmmccccucmmcmucummmmmc extends HudElement {
    public umuuccmucmmccccucmmcmucummmmmc(String name) {
        super(name);
    }
}
