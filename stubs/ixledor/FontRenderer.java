// Stands in for the game's font: a fixed advance, each call drawn with java.awt into one texture.
package ixledor;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import org.lwjgl.opengl.GL11;

public class FontRenderer {
    /** Pixels of the texture per font unit. */
    private static final int SCALE = 4;
    public final int FONT_HEIGHT = 9;

    /** Drops the formatting codes: a section sign and the character after it. */
    public static String strip(String text) {
        return text.replaceAll("\u00a7.", "");
    }

    public int getStringWidth(String text) {
        // Every visible character advances six units, where the game reads each glyph's own width.
        return strip(text).length() * 6;
    }

    /**
     * Returns nothing, where the game returns the x the text ends at.
     */
    public void drawString(String text, int x, int y, int color) {
        this.draw(text, x, y, color, false);
    }

    public void drawStringWithShadow(String text, float x, float y, int color) {
        this.draw(text, x, y, color, true);
    }

    private void draw(String text, float x, float y, int color, boolean shadow) {
        int width = this.getStringWidth(text);
        if (width == 0) {
            return;
        }
        // An alpha of zero is taken as opaque, as in the game.
        if ((color & 0xFC000000) == 0) {
            color |= 0xFF000000;
        }
        BufferedImage image = new BufferedImage(width * SCALE, this.FONT_HEIGHT * SCALE, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        graphics.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 7 * SCALE));
        // Formatting codes are dropped, not applied; the game switches colour and style at each
        // code.
        String plain = strip(text);
        for (int i = 0; i < plain.length(); i++) {
            graphics.drawString(plain.substring(i, i + 1), i * 6 * SCALE, 7 * SCALE);
        }
        graphics.dispose();
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        int id = Texture.upload(image);
        if (shadow) {
            quad(x + 1, y + 1, width, (color & 0xFCFCFC) >> 2 | color & 0xFF000000);
        }
        quad(x, y, width, color);
        GL11.glDeleteTextures(id);
        GL11.glPopAttrib();
    }

    private void quad(float x, float y, int width, int color) {
        GL11.glColor4f((color >> 16 & 0xFF) / 255.0F, (color >> 8 & 0xFF) / 255.0F, (color & 0xFF) / 255.0F, (color >>> 24) / 255.0F);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(0, 0);
        GL11.glVertex2f(x, y);
        GL11.glTexCoord2f(0, 1);
        GL11.glVertex2f(x, y + this.FONT_HEIGHT);
        GL11.glTexCoord2f(1, 1);
        GL11.glVertex2f(x + width, y + this.FONT_HEIGHT);
        GL11.glTexCoord2f(1, 0);
        GL11.glVertex2f(x + width, y);
        GL11.glEnd();
    }
}
