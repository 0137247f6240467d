// Stands in for the game's scaled resolution: the GUI scale of the window.
package ixledor;

public class ScaledScreen {
    protected final int scaledWidth;
    protected final int scaledHeight;
    protected final int scaleFactor;

    /** The largest factor that keeps the scaled screen at least 320x240. */
    public ScaledScreen(Minecraft mc) {
        int factor = 1;
        while (mc.displayWidth / (factor + 1) >= 320 && mc.displayHeight / (factor + 1) >= 240) {
            factor++;
        }
        this.scaleFactor = factor;
        this.scaledWidth = mc.displayWidth / factor;
        this.scaledHeight = mc.displayHeight / factor;
    }

    public int getScaledWidth() {
        return this.scaledWidth;
    }

    public int getScaledHeight() {
        return this.scaledHeight;
    }

    public int getScaleFactor() {
        return this.scaleFactor;
    }
}
