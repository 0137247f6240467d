/*
 * A HUD element whose constructor only passes its name to HudElement.
 */
package ixledor;

public class ServerElement extends HudElement {
    public ServerElement(String name) {
        super(name);
    }
}
