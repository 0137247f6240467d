/*
 * A HUD element whose only code passes its name to HudElement.
 */
package ixledor;

public class uumcmcucmuuccummucmmmucccccmcc extends HudElement {
    public uumcmcucmuuccummucmmmucccccmcc(String name) {
        super(name);
    }
}
