/*
 * A HUD element whose only code passes its name to HudElement.
 */
package ixledor;

public class mmmcmmmccmcuummmmcucmmmcmccuum extends HudElement {
    public mmmcmmmccmcuummmmcucmmmcmccuum(String name) {
        super(name);
    }
}
