package ixledor;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * Collects vertices, each with the colour set before it, and draws them in one immediate-mode
 * batch.
 */
public class VertexBatch {
    public static final VertexBatch INSTANCE = new VertexBatch();

    private final List<double[]> vertices = new ArrayList<>();
    private int mode;
    private float[] color;

    /** Starts a batch of quads. */
    public void reset() {
        this.begin(GL11.GL_QUADS);
    }

    public void begin(int mode) {
        this.mode = mode;
        this.color = null;
        this.vertices.clear();
    }

    /** Colours the vertices that follow. Without a call, the current GL colour is kept. */
    public void color(float red, float green, float blue, float alpha) {
        this.color = new float[] { red, green, blue, alpha };
    }

    public void vertex(double x, double y, double z) {
        this.vertexTextured(x, y, z, Double.NaN, Double.NaN);
    }

    public void vertexTextured(double x, double y, double z, double u, double v) {
        double[] vertex = { x, y, z, u, v, Double.NaN, 0, 0, 0 };
        if (this.color != null) {
            vertex[5] = this.color[0];
            vertex[6] = this.color[1];
            vertex[7] = this.color[2];
            vertex[8] = this.color[3];
        }
        this.vertices.add(vertex);
    }

    public void draw() {
        GL11.glBegin(this.mode);
        for (double[] vertex : this.vertices) {
            if (!Double.isNaN(vertex[5])) {
                GL11.glColor4d(vertex[5], vertex[6], vertex[7], vertex[8]);
            }
            if (!Double.isNaN(vertex[3])) {
                GL11.glTexCoord2d(vertex[3], vertex[4]);
            }
            GL11.glVertex3d(vertex[0], vertex[1], vertex[2]);
        }
        GL11.glEnd();
        this.vertices.clear();
    }
}
