/*
 * A HUD element whose only code passes its name to HudElement.
 */
package ixledor;

public class muucccuumcccumuuucmcmcummmcmmu extends HudElement {
    public muucccuumcccumuuucmcmcummmcmmu(String name) {
        super(name);
    }
}
