// Stands in for the game's screen base: the game drives its lifecycle.
package ixledor;

import org.lwjgl.input.Mouse;

public class mcmumcucumuumumcumcummmmmmmumu extends muuummumuucmuumcuucucmuuummumu {
    public ccumcmmmmucuuummccuuuummcccumu mmucmucuucucccmcmmcummuuuuuumc;
    public int width;
    public int height;

    /** Sets the game and the scaled size, then initialises. */
    public void cmcucmmummuuumummcmcmuucccccmc(ccumcmmmmucuuummccuuuummcccumu mc, int width, int height) {
        this.mmucmucuucucccmcmmcummuuuuuumc = mc;
        this.width = width;
        this.height = height;
        this.mcuccucmccuumcmccmmccummmmcucu();
    }

    /** Initialises the screen. */
    public void mcuccucmccuumcmccmmccummmmcucu() {
    }

    /** Draws the screen. */
    public void cmcucmmummuuumummcmcmuucccccmc(int mouseX, int mouseY, float partialTicks) {
    }

    /** A key typed while the screen is shown. */
    public void a_(char typedChar, int keyCode) {
        this.cmcucmmummuuumummcmcmuucccccmc(typedChar, keyCode);
    }

    /** Escape closes the screen if it is the one shown. */
    protected void cmcucmmummuuumummcmcmuucccccmc(char typedChar, int keyCode) {
        if (keyCode == 1 && this.mmucmucuucucccmcmmcummuuuuuumc.muucumcuccmuuuucmumcmuummcuucm == this) {
            this.mmucmucuucucccmcmmcummuuuuuumc.cmcucmmummuuumummcmcmuucccccmc((mcmumcucumuumumcumcummmmmmmumu) null);
        }
    }

    /** Handles the current mouse event: a press or a release at the scaled pointer. */
    public void mmmmcummcucuuumcumcmmmcucuuucu() {
        int x = Mouse.getEventX() * this.width / this.mmucmucuucucccmcmmcummuuuuuumc.displayWidth;
        int y = this.height - Mouse.getEventY() * this.height / this.mmucmucuucucccmcmmcummuuuuuumc.displayHeight - 1;
        int button = Mouse.getEventButton();
        if (Mouse.getEventButtonState()) {
            this.mouseClicked(x, y, button);
        } else if (button != -1) {
            this.mouseReleased(x, y, button);
        }
    }

    protected void mouseClicked(int mouseX, int mouseY, int button) {
    }

    protected void mouseReleased(int mouseX, int mouseY, int button) {
    }

    /** Called each tick while shown. */
    public void cccuucmumcmmuucumucmmmucccumcu() {
    }

    /** Called when the screen is closed. */
    public void b_() {
    }
}
