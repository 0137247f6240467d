// Stands in for the game's GUI rectangle fill.
package ixledor;

import org.lwjgl.opengl.GL11;

public class Shapes {
    /** Fills the rectangle between the corners, in either order, with an ARGB colour. */
    public static void fillRect(float x1, float y1, float x2, float y2, int argb) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GlStateManager.blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        GL11.glColor4f((argb >> 16 & 0xFF) / 255.0F, (argb >> 8 & 0xFF) / 255.0F, (argb & 0xFF) / 255.0F, (argb >> 24 & 0xFF) / 255.0F);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2f(Math.min(x1, x2), Math.max(y1, y2));
        GL11.glVertex2f(Math.max(x1, x2), Math.max(y1, y2));
        GL11.glVertex2f(Math.max(x1, x2), Math.min(y1, y2));
        GL11.glVertex2f(Math.min(x1, x2), Math.min(y1, y2));
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }
}
