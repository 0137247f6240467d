/*
 * Measures, shadow-draws and word-wraps text with the game's font renderer, which is fetched again
 * on each call.
 */
package ixledor;

/** The client's font, drawn with the game's font. */
public class ClientFont {
    private FontRenderer font() {
        return Minecraft.getMinecraft().fontRendererObj;
    }

    public int width(String text) {
        return this.font().getStringWidth(text);
    }

    public void drawString(String text, float x, float y, int color) {
        this.font().drawStringWithShadow(text, x, y, color);
    }

    /**
     * Greedy wrap on single spaces: a word that would push the line past width starts a new line
     * instead, and a word wider than width still stays whole.
     */
    public String wrap(String text, int width) {
        StringBuilder wrapped = new StringBuilder();
        String line = "";
        for (String word : text.split(" ")) {
            String longer = line.isEmpty() ? word : line + " " + word;
            if (!line.isEmpty() && this.width(longer) > width) {
                wrapped.append(line).append('\n');
                longer = word;
            }
            line = longer;
        }
        return wrapped.append(line).toString();
    }
}
