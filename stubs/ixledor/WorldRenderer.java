// Stands in for the game's vertex buffer: vertices are kept until the draw, then sent in immediate mode.
package ixledor;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class WorldRenderer {
    private final List<float[]> vertices = new ArrayList<>();
    private int mode;
    private double offsetX, offsetY, offsetZ;
    /** x, y, z, u, v, r, g, b, a, nx, ny, nz; NaN where the vertex has no such element. */
    private float[] next;

    /**
     * The format argument is ignored and no building flag is kept, so a second begin quietly
     * clears the list, where the game throws while a build is still open.
     */
    public void begin(int mode, DefaultVertexFormats format) {
        this.mode = mode;
        this.vertices.clear();
    }

    public WorldRenderer pos(double x, double y, double z) {
        this.next = new float[12];
        java.util.Arrays.fill(this.next, Float.NaN);
        this.next[0] = (float) (x + this.offsetX);
        this.next[1] = (float) (y + this.offsetY);
        this.next[2] = (float) (z + this.offsetZ);
        return this;
    }

    public WorldRenderer tex(double u, double v) {
        this.next[3] = (float) u;
        this.next[4] = (float) v;
        return this;
    }

    public WorldRenderer color(float red, float green, float blue, float alpha) {
        System.arraycopy(new float[] { red, green, blue, alpha }, 0, this.next, 5, 4);
        return this;
    }

    public WorldRenderer normal(float x, float y, float z) {
        System.arraycopy(new float[] { x, y, z }, 0, this.next, 9, 3);
        return this;
    }

    public void endVertex() {
        this.vertices.add(this.next);
    }

    public void setTranslation(double x, double y, double z) {
        this.offsetX = x;
        this.offsetY = y;
        this.offsetZ = z;
    }

    public void setBlockLayer(BlockLayer layer) {
    }

    public void setSprite(TextureAtlasSprite sprite) {
    }

    void draw() {
        GL11.glBegin(this.mode);
        for (float[] v : this.vertices) {
            if (!Float.isNaN(v[3])) {
                GL11.glTexCoord2f(v[3], v[4]);
            }
            if (!Float.isNaN(v[5])) {
                GL11.glColor4f(v[5], v[6], v[7], v[8]);
            }
            if (!Float.isNaN(v[9])) {
                GL11.glNormal3f(v[9], v[10], v[11]);
            }
            GL11.glVertex3f(v[0], v[1], v[2]);
        }
        GL11.glEnd();
        this.vertices.clear();
    }
}
