/*
 * A HUD element whose only code passes its name to HudElement.
 */
package ixledor;

public class ClockElement extends HudElement {
    public ClockElement(String name) {
        super(name);
    }
}
