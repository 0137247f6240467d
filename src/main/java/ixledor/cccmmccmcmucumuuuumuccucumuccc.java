/*
 * A HUD element whose only code passes its name to HudElement.
 */
package ixledor;

public class cccmmccmcmucumuuuumuccucumuccc extends HudElement {
    public cccmmccmcmucumuuuumuccucumuccc(String name) {
        super(name);
    }
}
