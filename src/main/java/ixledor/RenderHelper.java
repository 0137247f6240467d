/*
 * Static OpenGL helpers for 2D GUI drawing: textured quads, rounded and gradient rectangles,
 * scissor boxes, circles, arcs, one-unit lines and bordered boxes, plus one instance method that
 * draws a spinning two-layer logo. Most shapes are sent in immediate mode between glBegin and
 * glEnd. The gradient, texture-region, circle and arc helpers instead feed the shared
 * VertexBatch.INSTANCE, resetting or beginning it before adding vertices and drawing it at the
 * end. The static zLevel is the depth for the gradient and texture-region vertices. Many helpers
 * switch blending and texturing themselves and turn blending off on return whatever it was before,
 * so callers should not count on earlier state surviving.
 */
package ixledor;

import org.lwjgl.opengl.GL11;

public class RenderHelper {
    /**
     * Number of rim steps in drawFilledCircle: the angle step is 2π / 30, which is 12 degrees.
     */
    private static final double CIRCLE_SEGMENTS = 30.0D;

    /**
     * Depth for the vertices of drawGradientRect and drawTextureRegion; it is static, so a change
     * applies to every later call of both.
     */
    protected static float zLevel = 0.0F;

    /**
     * Drives the rotation of the outer logo layer in drawLogo, where it is started lazily on the
     * first draw.
     */
    private final SpinAnimation spinAnimation = new SpinAnimation(4000L);

    /**
     * Outer logo layer, drawn rotated by drawLogo; logoInner is drawn after it without rotation.
     */
    private final ResourceLocation logoOuter = new ResourceLocation("client/logo_255_outer.png");

    private final ResourceLocation logoInner = new ResourceLocation("client/logo_108_inner.png");

    /**
     * Looks the texture up in the texture manager. On the first request for a location it creates
     * an ImageTexture and registers it, so later calls reuse the same object. The GL id is then
     * bound directly on GL_TEXTURE_2D.
     */
    public static void bindTexture(ResourceLocation texture) {
        Texture tex = Minecraft.getMinecraft().getTextureManager().getTexture(texture);
        if (tex == null) {
            tex = new ImageTexture(texture);
            Minecraft.getMinecraft().getTextureManager().loadTexture(texture, tex);
        }
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, tex.getGlId());
    }

    /**
     * Draws a w by h quad with the texture stretched over it once. sW cancels out of every UV: for
     * w = 40, sW = 20, so the coordinates are 0 / 20 = 0 and 20 / 20 = 1, and h never enters the
     * UVs. With w = 0 the divisions become 0 / 0 and yield NaN. Blending is switched on with
     * whatever blend function is current and is left off afterwards.
     */
    public static void drawTexturedQuad(ResourceLocation name, float x, float y, float w, float h) {
        float sW = w / 2.0F;
        float u = 0.0F;
        float v = 0.0F;
        GL11.glEnable(GL11.GL_BLEND);
        bindTexture(name);
        GL11.glBegin(GL11.GL_QUADS);
        // Vertices go top-left, bottom-left, bottom-right, top-right, each paired with the
        // matching texture corner.
        GL11.glTexCoord2d((u + 0.0F) / sW, (v + 0.0F) / sW);
        GL11.glVertex2d(x, y);
        GL11.glTexCoord2d((u + 0.0F) / sW, (v + sW) / sW);
        GL11.glVertex2d(x, (y + h));
        GL11.glTexCoord2d((u + sW) / sW, (v + sW) / sW);
        GL11.glVertex2d((x + w), (y + h));
        GL11.glTexCoord2d((u + sW) / sW, (v + 0.0F) / sW);
        GL11.glVertex2d((x + w), y);
        GL11.glEnd();
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Fills a rounded rectangle from (left, top) to (right, bottom) in the ARGB color, as one
     * GL_POLYGON whose outline is four quarter-circle arcs of the given radius.
     */
    public static void drawRoundedRect(double left, double top, double right, double bottom, double radius, int color) {
        double x1 = left;
        double y1 = top;
        double x2 = right;
        double y2 = bottom;
        // Unpacks ARGB. >> is an arithmetic shift, but the & 0xFF mask drops the copied sign bits,
        // so colors with alpha of 0x80 or more, which are negative ints, still give alpha in 0..1.
        // For 0x80FF0000, alpha is 128 / 255 (about 0.5) and red is 1.
        float alpha = (color >> 24 & 0xFF) / 255.0F;
        float red = (color >> 16 & 0xFF) / 255.0F;
        float green = (color >> 8 & 0xFF) / 255.0F;
        float blue = (color & 0xFF) / 255.0F;
        // The matrix is halved and the coordinates doubled, so edges land on half units. The
        // radius is not doubled, so radius 4 gives a corner 2 units wide in caller space.
        GL11.glPushAttrib(0);
        GL11.glScaled(0.5D, 0.5D, 0.5D);
        x1 *= 2.0D;
        y1 *= 2.0D;
        x2 *= 2.0D;
        y2 *= 2.0D;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        // The fill color stays the current GL color after return, so later draws that set no color
        // of their own may be tinted by it.
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        // The four loops trace the outline in the order top-left, bottom-left, bottom-right,
        // top-right corner. Each loop emits 31 vertices (0, 3, ..., 90 degrees), and GL_POLYGON
        // joins the last point back to the first.
        GL11.glBegin(GL11.GL_POLYGON);
        int i;
        // Top-left corner around (x1 + radius, y1 + radius): at i = 0 the point is (x1 + radius,
        // y1) on the top edge, and at i = 90 it is (x1, y1 + radius) on the left edge.
        for (i = 0; i <= 90; i += 3)
            GL11.glVertex2d(x1 + radius + Math.sin(i * Math.PI / 180.0D) * radius * -1.0D, y1 + radius + Math.cos(i * Math.PI / 180.0D) * radius * -1.0D);
        // Bottom-left corner, from (x1, y2 - radius) at 90 degrees to (x1 + radius, y2) at 180.
        for (i = 90; i <= 180; i += 3)
            GL11.glVertex2d(x1 + radius + Math.sin(i * Math.PI / 180.0D) * radius * -1.0D, y2 - radius + Math.cos(i * Math.PI / 180.0D) * radius * -1.0D);
        // Bottom-right corner with the signs flipped, from (x2 - radius, y2) at 0 degrees to (x2,
        // y2 - radius) at 90.
        for (i = 0; i <= 90; i += 3)
            GL11.glVertex2d(x2 - radius + Math.sin(i * Math.PI / 180.0D) * radius, y2 - radius + Math.cos(i * Math.PI / 180.0D) * radius);
        // Top-right corner, from (x2, y1 + radius) at 90 degrees to (x2 - radius, y1) at 180; the
        // closing edge then runs along the top back to the first vertex.
        for (i = 90; i <= 180; i += 3)
            GL11.glVertex2d(x2 - radius + Math.sin(i * Math.PI / 180.0D) * radius, y1 + radius + Math.cos(i * Math.PI / 180.0D) * radius);
        GL11.glEnd();
        // Leaves texturing on, and blending and line smoothing off, whatever they were on entry.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        // Undoes the earlier 0.5 scale on the current matrix; no matrix is pushed, so the two
        // scale calls must stay paired.
        GL11.glScaled(2.0D, 2.0D, 2.0D);
        GL11.glPopAttrib();
    }

    /**
     * Fills the rectangle with a vertical gradient. startColor is given before the two top
     * vertices and endColor before the two bottom ones, and GL_SMOOTH shading blends between them,
     * so the top edge shows startColor and the bottom edge endColor. Both colors are ARGB,
     * unpacked as in drawRoundedRect.
     */
    public static void drawGradientRect(float left, float top, float right, float bottom, int startColor, int endColor) {
        float startAlpha = (startColor >> 24 & 0xFF) / 255.0F;
        float startRed = (startColor >> 16 & 0xFF) / 255.0F;
        float startGreen = (startColor >> 8 & 0xFF) / 255.0F;
        float startBlue = (startColor & 0xFF) / 255.0F;
        float endAlpha = (endColor >> 24 & 0xFF) / 255.0F;
        float endRed = (endColor >> 16 & 0xFF) / 255.0F;
        float endGreen = (endColor >> 8 & 0xFF) / 255.0F;
        float endBlue = (endColor & 0xFF) / 255.0F;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        // Alpha testing is off while drawing, so no fragment is discarded by its alpha value; it
        // is switched back on at the end regardless of its state on entry.
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        // Color channels blend by source alpha; the alpha channel uses the factors ONE and ZERO,
        // so the written alpha is the source alpha and the destination alpha is dropped.
        GlStateManager.blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        GL11.glShadeModel(GL11.GL_SMOOTH);
        VertexBatch.INSTANCE.reset();
        VertexBatch.INSTANCE.color(startRed, startGreen, startBlue, startAlpha);
        VertexBatch.INSTANCE.vertex(right, top, zLevel);
        VertexBatch.INSTANCE.vertex(left, top, zLevel);
        VertexBatch.INSTANCE.color(endRed, endGreen, endBlue, endAlpha);
        VertexBatch.INSTANCE.vertex(left, bottom, zLevel);
        VertexBatch.INSTANCE.vertex(right, bottom, zLevel);
        VertexBatch.INSTANCE.draw();
        // Restores flat shading, leaves blending off, and turns alpha testing and texturing on.
        GL11.glShadeModel(GL11.GL_FLAT);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /**
     * Draws a width by height quad at (x, y) showing the pixel region of the same size at
     * (textureX, textureY) of the texture that is already bound; it binds nothing itself. For
     * textureX = 16 and width = 32, the U range is 16 / 256 = 0.0625 to 48 / 256 = 0.1875.
     */
    public static void drawTextureRegion(float x, float y, float textureX, float textureY, int width, int height) {
        // 1/256: maps pixel coordinates to UVs of a 256x256 texture
        float scale = 0.00390625F;
        VertexBatch.INSTANCE.reset();
        // Corners go bottom-left, bottom-right, top-right, top-left, each with its own UV.
        VertexBatch.INSTANCE.vertexTextured(x, (y + height), zLevel, (textureX * scale), ((textureY + height) * scale));
        VertexBatch.INSTANCE.vertexTextured((x + width), (y + height), zLevel, ((textureX + width) * scale), ((textureY + height) * scale));
        VertexBatch.INSTANCE.vertexTextured((x + width), y, zLevel, ((textureX + width) * scale), (textureY * scale));
        VertexBatch.INSTANCE.vertexTextured(x, y, zLevel, (textureX * scale), (textureY * scale));
        VertexBatch.INSTANCE.draw();
    }

    /**
     * Sets the GL scissor box from GUI coordinates (top-left origin, scaled units) in window
     * pixels with a bottom-left origin, flipping y with scaledHeight - y2. With scale factor 2,
     * scaled height 240 and the box (10, 20) to (110, 70), the result is x 20, y (240 - 70) * 2 =
     * 340, width 200, height 100. Only the box is set, so GL_SCISSOR_TEST must be enabled
     * separately. If x2 < x1 or y2 < y1 the size is negative, and GL rejects it.
     */
    public static void applyScissor(int x1, int y1, int x2, int y2, ScaledScreen screen) {
        int scaleFactor = screen.getScaleFactor();
        GL11.glScissor(x1 * scaleFactor, (screen.getScaledHeight() - y2) * scaleFactor, (x2 - x1) * scaleFactor, (y2 - y1) * scaleFactor);
    }

    /**
     * Draws the texture once over a square of side 2 * size at (x, y), so size 18 gives a 36 by 36
     * quad. UVs run from 0 to 1 because (u + size) / size is 1. It binds through the texture
     * manager and sets nearest filtering for magnification and minification; those parameters stay
     * on the texture object and apply to its later uses too.
     */
    public static void drawTexture(ResourceLocation name, float size, float x, float y) {
        float sW = size * 2.0F;
        float sH = size * 2.0F;
        float u = 0.0F;
        float v = 0.0F;
        GL11.glEnable(GL11.GL_BLEND);
        Minecraft.getMinecraft().getTextureManager().bindTexture(name);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2d((u + 0.0F) / size, (v + 0.0F) / size);
        GL11.glVertex2d(x, y);
        GL11.glTexCoord2d((u + 0.0F) / size, (v + size) / size);
        GL11.glVertex2d(x, (y + sH));
        GL11.glTexCoord2d((u + size) / size, (v + size) / size);
        GL11.glVertex2d((x + sW), (y + sH));
        GL11.glTexCoord2d((u + size) / size, (v + 0.0F) / size);
        GL11.glVertex2d((x + sW), y);
        GL11.glEnd();
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Makes the same calls as drawTexture, nearest filtering included; drawLogo draws both logo
     * layers with it.
     */
    public static void drawTextureFiltered(ResourceLocation name, float size, float x, float y) {
        float sW = size * 2.0F;
        float sH = size * 2.0F;
        float u = 0.0F;
        float v = 0.0F;
        GL11.glEnable(GL11.GL_BLEND);
        Minecraft.getMinecraft().getTextureManager().bindTexture(name);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2d((u + 0.0F) / size, (v + 0.0F) / size);
        GL11.glVertex2d(x, y);
        GL11.glTexCoord2d((u + 0.0F) / size, (v + size) / size);
        GL11.glVertex2d(x, (y + sH));
        GL11.glTexCoord2d((u + size) / size, (v + size) / size);
        GL11.glVertex2d((x + sW), (y + sH));
        GL11.glTexCoord2d((u + size) / size, (v + 0.0F) / size);
        GL11.glVertex2d((x + sW), y);
        GL11.glEnd();
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Makes the same calls as drawTexturedQuad, except that it binds through the texture manager's
     * bindTexture and sets nearest filtering on the texture.
     */
    public static void drawTextureRectFiltered(ResourceLocation name, float x, float y, float w, float h) {
        float sW = w / 2.0F;
        float u = 0.0F;
        float v = 0.0F;
        GL11.glEnable(GL11.GL_BLEND);
        Minecraft.getMinecraft().getTextureManager().bindTexture(name);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2d((u + 0.0F) / sW, (v + 0.0F) / sW);
        GL11.glVertex2d(x, y);
        GL11.glTexCoord2d((u + 0.0F) / sW, (v + sW) / sW);
        GL11.glVertex2d(x, (y + h));
        GL11.glTexCoord2d((u + sW) / sW, (v + sW) / sW);
        GL11.glVertex2d((x + w), (y + h));
        GL11.glTexCoord2d((u + sW) / sW, (v + 0.0F) / sW);
        GL11.glVertex2d((x + w), y);
        GL11.glEnd();
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Same flip as applyScissor, but the caller passes a float scale sf and the scaled height sh.
     * Each product is cast to int, which truncates: with sf = 1.5 and x1 = 3, x is 4.5, cut to 4.
     */
    public static void applyScissorScaled(int x1, int y1, int x2, int y2, float sf, int sh) {
        GL11.glScissor((int)(x1 * sf), (int)((sh - y2) * sf), (int)((x2 - x1) * sf), (int)((y2 - y1) * sf));
    }

    /**
     * Works like drawRoundedRect with a fixed radius of 7 in the doubled space, so the corners are
     * 3.5 caller units wide. The parameters are doubled in place, which only changes the local
     * copies.
     */
    public static void drawRoundedCorners(double left, float top, float right, float bottom, int color) {
        float rad = 7.0F;
        float a = (color >> 24 & 0xFF) / 255.0F;
        float r = (color >> 16 & 0xFF) / 255.0F;
        float g = (color >> 8 & 0xFF) / 255.0F;
        float b = (color & 0xFF) / 255.0F;
        // A mask of 0 selects no attribute groups, so the matching glPopAttrib restores no state;
        // the explicit enable and disable calls below set the state instead.
        GL11.glPushAttrib(0);
        GL11.glScaled(0.5D, 0.5D, 0.5D);
        left *= 2.0D;
        top*= 2.0F;
        right *= 2.0F;
        bottom *= 2.0F;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(r, g, b, a);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glBegin(GL11.GL_POLYGON);
        int i;
        for (i = 0; i <= 90; i += 3)
            GL11.glVertex2d(left + rad + Math.sin(i * Math.PI / 180.0D) * rad * -1.0D, top + rad + Math.cos(i * Math.PI / 180.0D) * rad * -1.0D);
        for (i = 90; i <= 180; i += 3)
            GL11.glVertex2d(left + rad + Math.sin(i * Math.PI / 180.0D) * rad * -1.0D, bottom - rad + Math.cos(i * Math.PI / 180.0D) * rad * -1.0D);
        for (i = 0; i <= 90; i += 3)
            GL11.glVertex2d(right - rad + Math.sin(i * Math.PI / 180.0D) * rad, bottom - rad + Math.cos(i * Math.PI / 180.0D) * rad);
        for (i = 90; i <= 180; i += 3)
            GL11.glVertex2d(right - rad + Math.sin(i * Math.PI / 180.0D) * rad, top + rad + Math.cos(i * Math.PI / 180.0D) * rad);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glScaled(2.0D, 2.0D, 2.0D);
        GL11.glPopAttrib();
    }

    /**
     * Same shape as drawRoundedRect, but each corner steps 5 degrees, giving 19 vertices per arc
     * (0, 5, ..., 90) and 76 in all instead of 124.
     */
    public static void drawRoundedRectCoarse(double left, double top, double right, double bottom, double radius, int color) {
        double x1 = left;
        double y1 = top;
        double x2 = right;
        double y2 = bottom;
        float alpha = (color >> 24 & 0xFF) / 255.0F;
        float red = (color >> 16 & 0xFF) / 255.0F;
        float green = (color >> 8 & 0xFF) / 255.0F;
        float blue = (color & 0xFF) / 255.0F;
        GL11.glPushAttrib(0);
        GL11.glScaled(0.5D, 0.5D, 0.5D);
        x1 *= 2.0D;
        y1 *= 2.0D;
        x2 *= 2.0D;
        y2 *= 2.0D;
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glBegin(GL11.GL_POLYGON);
        int i;
        for (i = 0; i <= 90; i += 5)
            GL11.glVertex2d(x1 + radius + Math.sin(i * Math.PI / 180.0D) * radius * -1.0D, y1 + radius + Math.cos(i * Math.PI / 180.0D) * radius * -1.0D);
        for (i = 90; i <= 180; i += 5)
            GL11.glVertex2d(x1 + radius + Math.sin(i * Math.PI / 180.0D) * radius * -1.0D, y2 - radius + Math.cos(i * Math.PI / 180.0D) * radius * -1.0D);
        for (i = 0; i <= 90; i += 5)
            GL11.glVertex2d(x2 - radius + Math.sin(i * Math.PI / 180.0D) * radius, y2 - radius + Math.cos(i * Math.PI / 180.0D) * radius);
        for (i = 90; i <= 180; i += 5)
            GL11.glVertex2d(x2 - radius + Math.sin(i * Math.PI / 180.0D) * radius, y1 + radius + Math.cos(i * Math.PI / 180.0D) * radius);
        GL11.glEnd();
        // Leaves texturing on, and blending and line smoothing off.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glScaled(2.0D, 2.0D, 2.0D);
        GL11.glPopAttrib();
    }

    /**
     * Fills a circle with a triangle fan centered on (xx, yy). It uses the current GL color and
     * standard alpha blending, at depth 0 rather than zLevel.
     */
    public static void drawFilledCircle(double xx, double yy, double radius) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        VertexBatch.INSTANCE.begin(GL11.GL_TRIANGLE_FAN);
        VertexBatch.INSTANCE.vertex(xx, yy, 0.0D);
        double twicePi = Math.PI * 2.0D;
        // The step is 12 degrees. Starting one step below zero puts the first rim vertex at -12
        // degrees, the same point as the last one at 348, so the fan closes with nominally 31 rim
        // vertices. The angle is negated, so y = yy - radius * sin(angle) and the rim is walked
        // upward on a y-down screen.
        double i = twicePi / CIRCLE_SEGMENTS;
        for (double angle = -i; angle < twicePi; angle += i)
            VertexBatch.INSTANCE.vertex(xx + radius * Math.cos(-angle), yy + radius * Math.sin(-angle), 0.0D);
        VertexBatch.INSTANCE.draw();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Draws a ring segment centered at (x, y) between the radii end and radius, with one quad per
     * degree. The circle is split into slices equal parts: startAngle picks the first part and
     * endAngle counts how many parts to cover, so both are in slice units, not degrees. No color
     * or blend function is set here, so the current ones apply.
     */
    public static void drawArc(double x, double y, double end, double radius, double startAngle, int slices, double endAngle) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_POLYGON_SMOOTH);
        // Wraps the start into 0..slices-1 for any startAngle from -slices upward: with slices =
        // 4, startAngle = -1 becomes 3 and 5 becomes 1. Java's % keeps the sign of the dividend,
        // so a start below -slices stays negative.
        double startAngle2 = (startAngle + slices) % slices;
        // i walks the degrees one at a time. With slices = 4, startAngle = 0 and endAngle = 1 it
        // runs from 0 to 89, and since each quad spans i - 1 to i, the ring covers -1 to 89
        // degrees. Each quad is its own begin and draw on the shared batch.
        for (double i = 360.0D / slices * startAngle2; i < 360.0D / slices * (startAngle2 + endAngle); i++) {
            double r1 = i * Math.PI / 180.0D;
            double r2 = (i - 1.0D) * Math.PI / 180.0D;
            // The sine is negated so that rising angles turn counterclockwise on a y-down screen.
            // d holds the two edge points on radius end, and d2 those on radius.
            double[] d = { Math.cos(r1) * end, -Math.sin(r1) * end, Math.cos(r2) * end, -Math.sin(r2) * end };
            double[] d2 = { Math.cos(r1) * radius, -Math.sin(r1) * radius, Math.cos(r2) * radius, -Math.sin(r2) * radius };
            VertexBatch.INSTANCE.begin(GL11.GL_QUADS);
            VertexBatch.INSTANCE.vertex(x + d2[0], y + d2[1], 0.0D);
            VertexBatch.INSTANCE.vertex(x + d2[2], y + d2[3], 0.0D);
            VertexBatch.INSTANCE.vertex(x + d[2], y + d[3], 0.0D);
            VertexBatch.INSTANCE.vertex(x + d[0], y + d[1], 0.0D);
            VertexBatch.INSTANCE.draw();
        }
        // Leaves texturing on, and blending and polygon smoothing off.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_POLYGON_SMOOTH);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /**
     * Fills a one-unit-high line that includes both end columns: after ordering, x1 = 2 and x2 = 5
     * fill 2 to 6, four units wide. Swapped ends give the same result.
     */
    public static void drawHorizontalLine(float x1, float x2, float y, int color) {
        if (x2 < x1) {
            float temp = x1;
            x1 = x2;
            x2 = temp;
        }
        Shapes.fillRect(x1, y, x2 + 1.0F, y + 1.0F, color);
    }

    /**
     * Orders the ends, then fills one unit wide from y1 + 1 to y2. The first row is left out, and
     * unlike drawHorizontalLine nothing is added past y2: y1 = 2 and y2 = 5 span 3 to 5.
     */
    public static void drawVerticalLine(float x, float y1, float y2, int color) {
        if (y2 < y1) {
            float temp = y1;
            y1 = y2;
            y2 = temp;
        }
        Shapes.fillRect(x, y1 + 1.0F, x + 1.0F, y2, color);
    }

    /**
     * Draws a filled box with a border half a caller unit thick. The matrix is halved and the
     * corners doubled, so each one-unit line below is half a unit on screen. For (10, 10) to (50,
     * 30), the doubled corners are (20, 20) and (100, 60).
     */
    public static void drawBorderedBox(float x1, float y1, float x2, float y2, int color_border, int color_center) {
        GL11.glScalef(0.5F, 0.5F, 0.5F);
        float xx1 = x1 * 2.0F;
        float yy1 = y1 * 2.0F;
        float xx2 = x2 * 2.0F;
        float yy2 = y2 * 2.0F;
        // The fill goes first, inset one doubled unit, so the border lines drawn after it lie on
        // top.
        Shapes.fillRect(xx1 + 1.0F, yy1 + 1.0F, xx2 - 1.0F, yy2 - 1.0F, color_center);
        // Left and right edges; drawVerticalLine skips its first row, so they span yy1 + 2 to yy2
        // - 2.
        drawVerticalLine(xx1 + 0.0F, yy1 + 1.0F, yy2 - 2.0F, color_border);
        drawVerticalLine(xx2 - 2.0F, yy1 + 1.0F, yy2 - 2.0F, color_border);
        // Top and bottom edges span xx1 + 2 to xx2 - 2, stopping short of the corner columns.
        drawHorizontalLine(xx1 + 2.0F, xx2 - 3.0F, yy1, color_border);
        drawHorizontalLine(xx1 + 2.0F, xx2 - 3.0F, yy2 - 1.0F, color_border);
        // Single-unit dots one step in from the corners join the edges, so the outermost corner
        // units stay unpainted and the corners look cut.
        drawHorizontalLine(xx1 + 1.0F, xx1 + 1.0F, yy1 + 1.0F, color_border);
        drawHorizontalLine(xx2 - 2.0F, xx2 - 2.0F, yy1 + 1.0F, color_border);
        drawHorizontalLine(xx2 - 2.0F, xx2 - 2.0F, yy2 - 2.0F, color_border);
        drawHorizontalLine(xx1 + 1.0F, xx1 + 1.0F, yy2 - 2.0F, color_border);
        // Cancels the 0.5 scale; no matrix is saved, so the two scale calls must stay balanced.
        GL11.glScalef(2.0F, 2.0F, 2.0F);
    }

    /**
     * Same layout as drawBorderedBox, but the inside is drawGradientRect, from color_center at the
     * top to color_center2 at the bottom. That call leaves blending off and texturing on before
     * the border lines are drawn.
     */
    public static void drawGradientBox(float x1, float y1, float x2, float y2, int color_border, int color_center, int color_center2) {
        GL11.glScalef(0.5F, 0.5F, 0.5F);
        float xx1 = x1 * 2.0F;
        float yy1 = y1 * 2.0F;
        float xx2 = x2 * 2.0F;
        float yy2 = y2 * 2.0F;
        drawGradientRect(xx1 + 1.0F, yy1 + 1.0F, xx2 - 1.0F, yy2 - 1.0F, color_center, color_center2);
        drawVerticalLine(xx1 + 0.0F, yy1 + 1.0F, yy2 - 2.0F, color_border);
        drawVerticalLine(xx2 - 2.0F, yy1 + 1.0F, yy2 - 2.0F, color_border);
        drawHorizontalLine(xx1 + 2.0F, xx2 - 3.0F, yy1, color_border);
        drawHorizontalLine(xx1 + 2.0F, xx2 - 3.0F, yy2 - 1.0F, color_border);
        drawHorizontalLine(xx1 + 1.0F, xx1 + 1.0F, yy1 + 1.0F, color_border);
        drawHorizontalLine(xx2 - 2.0F, xx2 - 2.0F, yy1 + 1.0F, color_border);
        drawHorizontalLine(xx2 - 2.0F, xx2 - 2.0F, yy2 - 2.0F, color_border);
        drawHorizontalLine(xx1 + 1.0F, xx1 + 1.0F, yy2 - 2.0F, color_border);
        GL11.glScalef(2.0F, 2.0F, 2.0F);
    }

    /**
     * Draws the logo
     */
    public void drawLogo(final double width, final double height, final double y) {
        // Any exception from drawing is caught and ignored, so a failure ends the drawing
        // silently.
        try {
            // The animation is started on the first draw and reset right after; later calls leave
            // it running.
            if (!this.spinAnimation.isStarted()) {
                this.spinAnimation.start();
                this.spinAnimation.reset();
            }
            // drawTextureFiltered draws a side of 2 * size, so the logo is 36 units square. x =
            // width / 2 - 18 centers it: width 320 gives x = 142, spanning 142 to 178.
            final float size = 18.0F;
            final double x = width / 2.0D - size;
            GL11.glPushMatrix();
            // White color so that the textures are not tinted by a color an earlier helper left
            // current.
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glTranslatef((float)x, (float)y, 1.0F);
            // Moves to the center of the 36-unit square, rotates about the z axis by 180 times
            // getRotation degrees, and moves back, so the outer layer spins around its own center
            // rather than its top-left corner. The two z shifts of size cancel, leaving the z
            // offset of 1.
            GL11.glTranslatef(size, size, size);
            GL11.glRotatef(180.0F * this.spinAnimation.getRotation(), 0.0F, 0.0F, 1.0F);
            GL11.glTranslatef(-size, -size, -size);
            drawTextureFiltered(this.logoOuter, size, 0.0F, 0.0F);
            // Popping drops the rotation and the translations, so the inner layer is drawn
            // unrotated at (x, y), over the outer one.
            GL11.glPopMatrix();
            drawTextureFiltered(this.logoInner, size, (float) x, (float) y);

        } catch (final Exception e) {
        }
    }
}
