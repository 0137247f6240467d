// Stands in for the game's tessellator: one shared vertex buffer.
package ixledor;

public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();
    private final WorldRenderer worldRenderer = new WorldRenderer();

    public static Tessellator getInstance() {
        return INSTANCE;
    }

    public WorldRenderer getWorldRenderer() {
        return this.worldRenderer;
    }

    public void draw() {
        this.worldRenderer.draw();
    }
}
