/*
 * A HUD element whose only code hands its name to HudElement.
 */
package ixledor;

public class PotCounterElement extends HudElement {
    public PotCounterElement(String name) {
        super(name);
    }
}
