/*
 * A HUD element whose only code passes its name to HudElement.
 */
package ixledor;

public class mmcumuuuucmmuccmmucumccuuumumu extends HudElement {
    public mmcumuuuucmmuccmmucumccuuumumu(String name) {
        super(name);
    }
}
