// Stands in for the game's font under the names the client's files use.
package ixledor;

public class GameFont extends FontRenderer {
    public final int cmcucmmummuuumummcmcmuucccccmc = this.FONT_HEIGHT;

    public int cmcucmmummuuumummcmcmuucccccmc(String text) {
        return this.getStringWidth(text);
    }

    public void mcccmmuccmuucmmuummmumcmmmummm(String text, float x, float y, int color) {
        this.drawStringWithShadow(text, x, y, color);
    }
}
