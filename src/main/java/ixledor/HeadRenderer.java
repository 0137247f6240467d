/*
 * Draws a head texture at a given size and position through RenderHelper.
 */
package ixledor;

public class HeadRenderer {
    public static void drawHead(ResourceLocation texture, float size, float x, float y) {
        RenderHelper.drawTexture(texture, size, x, y);
    }
}
