/*
 * A HUD element whose only code passes its name to HudElement.
 */
package ixledor;

public class ucmuucmmucuccucucucmuumcuumumm extends HudElement {
    public ucmuucmmucuccucucucmuumcuumumm(String name) {
        super(name);
    }
}
