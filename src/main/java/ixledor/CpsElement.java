/*
 * A HUD element whose constructor only hands its name to HudElement.
 */
package ixledor;

public class CpsElement extends HudElement {
    public CpsElement(String name) {
        super(name);
    }
}
