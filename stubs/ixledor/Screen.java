// Stands in for the game's screen base: the game drives its lifecycle.
package ixledor;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class Screen extends Gui {
    public Minecraft mc;
    public int width;
    public int height;

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        this.width = width;
        this.height = height;
        this.initGui();
    }

    public void initGui() {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    }

    public void a_(char typedChar, int keyCode) {
        this.keyTyped(typedChar, keyCode);
    }

    protected void keyTyped(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE && this.mc.currentScreen == this) {
            this.mc.displayGuiScreen(null);
        }
    }

    /**
     * Unlike the game, a mouse move with a button held is not passed on as a drag; only presses
     * and releases reach the screen.
     */
    public void handleMouseInput() {
        int x = Mouse.getEventX() * this.width / this.mc.displayWidth;
        int y = this.height - Mouse.getEventY() * this.height / this.mc.displayHeight - 1;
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

    public void updateScreen() {
    }

    public void b_() {
    }
}
