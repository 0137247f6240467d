/*
 * A HUD element whose only code passes its name to HudElement.
 */
package ixledor;

public class ucucucccmcmmumcuuucumuuuucuuum extends HudElement {
    public ucucucccmcmmumcuuucumuuuucuuum(String name) {
        super(name);
    }
}
