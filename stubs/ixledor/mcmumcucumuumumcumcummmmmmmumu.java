// Stands in for the game's screen base: the game drives its lifecycle.
package ixledor;

import org.lwjgl.input.Mouse;

public class mcmumcucumuumumcumcummmmmmmumu extends muuummumuucmuumcuucucmuuummumu {
    public ccumcmmmmucuuummccuuuummcccumu mmucmucuucucccmcmmcummuuuuuumc;
    public int width;
    public int height;

    public void cmcucmmummuuumummcmcmuucccccmc(ccumcmmmmucuuummccuuuummcccumu mc, int width, int height) {
        this.mmucmucuucucccmcmmcummuuuuuumc = mc;
        this.width = width;
        this.height = height;
        this.mcuccucmccuumcmccmmccummmmcucu();
    }

    public void mcuccucmccuumcmccmmccummmmcucu() {
    }

    public void cmcucmmummuuumummcmcmuucccccmc(int mouseX, int mouseY, float partialTicks) {
    }

    public void a_(char typedChar, int keyCode) {
        this.cmcucmmummuuumummcmcmuucccccmc(typedChar, keyCode);
    }

    protected void cmcucmmummuuumummcmcmuucccccmc(char typedChar, int keyCode) {
        if (keyCode == 1 && this.mmucmucuucucccmcmmcummuuuuuumc.muucumcuccmuuuucmumcmuummcuucm == this) {
            this.mmucmucuucucccmcmmcummuuuuuumc.cmcucmmummuuumummcmcmuucccccmc((mcmumcucumuumumcumcummmmmmmumu) null);
        }
    }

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

    public void cccuucmumcmmuucumucmmmucccumcu() {
    }

    public void b_() {
    }
}
