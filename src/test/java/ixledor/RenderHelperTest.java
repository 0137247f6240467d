/*
 * Checks the drawing helpers by rendering into the real 854x480 window that TestDisplay opens,
 * then reading back single pixels or counting the pixels in a rectangle that differ from the
 * background. Before each test a new Minecraft is constructed and the window is cleared to black
 * with the matrices reset, so each test starts at one GL unit per pixel with no scissor. Most
 * expected values are drawn areas in pixels, so they only hold if shapes cover exactly their
 * integer rectangles.
 */
package ixledor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

class RenderHelperTest {
    /**
     * The exact area counts below only hold if no drawn pixel of this image comes out pure black,
     * the cleared background.
     */
    private static final ResourceLocation LOGO = new ResourceLocation("client/logo_255_outer.png");
    /**
     * Plain RGB with no alpha, because TestDisplay.pixel returns only the three colour bytes.
     */
    private static final int WHITE = 0xFFFFFF;

    @BeforeEach
    void setUp() {
        new Minecraft();
        // Clearing to 0 also sets the background that lit() counts against.
        TestDisplay.clear();
    }

    @Test
    void bindTextureLoadsOnceAndReusesTheRegisteredTexture() {
        ResourceLocation location = new ResourceLocation("client/logo_108_inner.png");
        assertNull(Minecraft.getMinecraft().getTextureManager().getTexture(location));
        RenderHelper.bindTexture(location);
        Texture first = Minecraft.getMinecraft().getTextureManager().getTexture(location);
        // The id read back from GL must be the registered texture's, so the bind really used it.
        assertEquals(first.getGlId(), GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
        // A new but equal location must find the same texture, so lookups go by value and the
        // second bind loads nothing.
        RenderHelper.bindTexture(new ResourceLocation("client/logo_108_inner.png"));
        assertSame(first, Minecraft.getMinecraft().getTextureManager().getTexture(location));
    }

    @Test
    void texturedQuadsCoverTheirArea() {
        RenderHelper.drawTexturedQuad(LOGO, 10, 10, 40, 20);
        assertEquals(40 * 20, TestDisplay.lit(0, 0, 60, 40));
        // The size argument gives twice its value per side: 8 covers 16 by 16, and below 5 covers
        // 10 by 10.
        RenderHelper.drawTexture(LOGO, 8, 100, 10);
        assertEquals(16 * 16, TestDisplay.lit(90, 0, 130, 40));
        RenderHelper.drawTextureFiltered(LOGO, 5, 200, 10);
        assertEquals(10 * 10, TestDisplay.lit(190, 0, 230, 40));
        RenderHelper.drawTextureRectFiltered(LOGO, 300, 10, 30, 12);
        assertEquals(30 * 12, TestDisplay.lit(290, 0, 340, 40));
        // drawTextureRegion takes no location and draws with whatever is bound, so the logo is
        // bound first.
        RenderHelper.bindTexture(LOGO);
        // The last two arguments give the 24 by 8 area counted below.
        RenderHelper.drawTextureRegion(400, 10, 16, 0, 24, 8);
        assertEquals(24 * 8, TestDisplay.lit(390, 0, 440, 40));
    }

    @Test
    void roundedShapesFillInTheirColourAndLeaveTheCornersEmpty() {
        RenderHelper.drawRoundedRect(10, 10, 50, 40, 8, 0xFFFF0000);
        RenderHelper.drawRoundedRectCoarse(60, 10, 100, 40, 8, 0xFF00FF00);
        RenderHelper.drawRoundedCorners(110, 10, 150, 40, 0xFF0000FF);
        int[] lefts = { 10, 60, 110 };
        int[] colours = { 0xFF0000, 0x00FF00, 0x0000FF };
        for (int i = 0; i < 3; i++) {
            // Each shape spans 40 by 30 from its left edge and y 10, so left plus 20 is the middle
            // column, at the centre and on the top edge.
            assertEquals(colours[i], TestDisplay.pixel(lefts[i] + 20, 25));
            assertEquals(colours[i], TestDisplay.pixel(lefts[i] + 20, 10));
            // The top-left and bottom-right corner pixels must stay black, where a plain square
            // fill would colour them.
            assertEquals(0, TestDisplay.pixel(lefts[i], 10));
            assertEquals(0, TestDisplay.pixel(lefts[i] + 39, 39));
        }
    }

    @Test
    void gradientsBoxesAndLines() {
        RenderHelper.drawGradientRect(10, 10, 50, 110, 0xFFFF0000, 0xFF0000FF);
        int top = TestDisplay.pixel(30, 11);
        int bottom = TestDisplay.pixel(30, 108);
        // Near the top red must exceed 240 and blue stay under 15, and near the bottom the
        // reverse, which leaves room for interpolation a row or two in.
        assertTrue((top >> 16) > 240 && (top & 0xFF) < 15, Integer.toHexString(top));
        assertTrue((bottom >> 16) < 15 && (bottom & 0xFF) > 240, Integer.toHexString(bottom));

        // The borders are half a unit thick: at the game's GUI scale 2 that is one pixel.
        GL11.glScalef(2, 2, 1);
        RenderHelper.drawBorderedBox(50, 5, 70, 25, 0xFFFFFFFF, 0xFF00FF00);
        RenderHelper.drawGradientBox(100, 5, 120, 25, 0xFFFFFFFF, 0xFFFF0000, 0xFFFF0000);
        // Scales back to one unit per pixel, since the lines below are checked in pixels and
        // nothing clears the matrix before them.
        GL11.glScalef(0.5F, 0.5F, 1);
        // Pixel positions are the units doubled: the left edge at 50 lands on x 100 and the top at
        // 5 on y 10.
        assertEquals(WHITE, TestDisplay.pixel(100, 30));
        assertEquals(WHITE, TestDisplay.pixel(120, 10));
        assertEquals(0x00FF00, TestDisplay.pixel(120, 30));
        assertEquals(WHITE, TestDisplay.pixel(220, 10));
        assertEquals(0xFF0000, TestDisplay.pixel(220, 30));

        RenderHelper.drawHorizontalLine(320, 300, 100, 0xFFFFFFFF);
        // 21 is 320 minus 300 plus one, so reversed ends are accepted and both end columns are
        // filled.
        assertEquals(21, TestDisplay.lit(290, 95, 330, 105));
        RenderHelper.drawVerticalLine(400, 130, 100, 0xFFFFFFFF);
        // 29 is 130 minus 100 minus one, so only the rows strictly between the ends are filled.
        assertEquals(29, TestDisplay.lit(395, 90, 405, 140));
    }

    @Test
    void circleAndArc() {
        // drawFilledCircle takes no colour, so it draws in the current GL colour.
        GL11.glColor4f(1, 1, 1, 1);
        RenderHelper.drawFilledCircle(50, 50, 20);
        assertEquals(WHITE, TestDisplay.pixel(50, 50));
        // At y 32 the point is 18 from the centre, inside radius 20; y 25 is 25 away and (34, 34)
        // about 22.6, both outside.
        assertEquals(WHITE, TestDisplay.pixel(50, 32));
        assertEquals(0, TestDisplay.pixel(50, 25));
        assertEquals(0, TestDisplay.pixel(34, 34));

        // A ring from radius 20 to 30 over the first quarter, counterclockwise from the +x axis.
        RenderHelper.drawArc(200, 100, 30, 20, 0, 4, 1);
        // y grows downwards, so the point 25 above the centre lies inside the ring at the
        // quarter's upper end.
        assertEquals(WHITE, TestDisplay.pixel(200, 75));
        assertEquals(WHITE, TestDisplay.pixel(225, 100 - 1));
        // The centre lies inside the inner radius, and the points below and to the left fall
        // outside the quarter, so all stay black.
        assertEquals(0, TestDisplay.pixel(200, 100));
        assertEquals(0, TestDisplay.pixel(200, 125));
        assertEquals(0, TestDisplay.pixel(175, 99));
    }

    @Test
    void scissorBoxesLimitDrawing() {
        ScaledScreen screen = new ScaledScreen(Minecraft.getMinecraft());
        RenderHelper.applyScissor(10, 20, 30, 60, screen);
        // At the GUI scale of 2 the 20 by 40 unit box covers 40 by 80 pixels, starting at x 20 and
        // y 40, as the two pixels below check.
        assertEquals(40 * 80, fillScissored());
        assertEquals(WHITE, TestDisplay.pixel(20, 40));
        assertEquals(0, TestDisplay.pixel(20, 39));

        // lit() counts the whole window, so the first box's white must be cleared away.
        TestDisplay.clear();
        RenderHelper.applyScissorScaled(10, 20, 30, 60, 1.5F, 240);
        // The factor 1.5 turns the 20 by 40 unit box into 30 by 60 pixels; where it lands
        // vertically also depends on the last argument, checked by the pixel at y 200.
        assertEquals(30 * 60, fillScissored());
        assertEquals(WHITE, TestDisplay.pixel(20, 200));
    }

    /**
     * Fills the whole window white with the scissor test on, so the lit count equals the area of
     * the box set last.
     */
    private static int fillScissored() {
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        Shapes.fillRect(0, 0, 854, 480, 0xFFFFFFFF);
        // Turned off again so later drawing in the same test is not clipped.
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
        return TestDisplay.lit(0, 0, 854, 480);
    }

    @Test
    void logoRingTurnsWhileTheInnerLogoStays() throws Exception {
        RenderHelper helper = new RenderHelper();
        helper.drawLogo(200, 100, 20);
        // The quad is 36 wide, centred at x 100, from y 20.
        assertEquals(36 * 36, TestDisplay.lit(60, 0, 140, 80));
        // After half a second the turned outer image sticks out past the upright 36 by 36 square:
        // the square stays fully lit, and the wider area counts more than 1296 plus 50.
        Thread.sleep(500);
        TestDisplay.clear();
        helper.drawLogo(200, 100, 20);
        assertEquals(36 * 36, TestDisplay.lit(82, 20, 118, 56));
        assertTrue(TestDisplay.lit(60, 0, 140, 80) > 36 * 36 + 50);
    }
}
