/*
 * A HUD element whose only code passes its name to HudElement.
 */
package ixledor;

public class mcummuccuuuummcmcmcuuumumucumc extends HudElement {
    public mcummuccuuuummcmcmcuuumumucumc(String name) {
        super(name);
    }
}
