/*
 * A HUD element whose only code passes its name to HudElement.
 */
package ixledor;

public class mmcmccmccmcmcmuuuucmmcmmmmcumc extends HudElement {
    public mmcmccmccmcmcmuuuucmmcmmmmcumc(String name) {
        super(name);
    }
}
