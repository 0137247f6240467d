// Stands in for the game's camera frustum: culls against the GL matrices in force.
package ixledor;

import java.nio.FloatBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class Frustum implements ICamera {
    private final float[] clip = new float[16];
    private double x, y, z;

    /** Takes the current projection and view, for boxes given in world space around the camera at x, y, z. */
    public void update(double x, double y, double z) {
        FloatBuffer projection = BufferUtils.createFloatBuffer(16);
        FloatBuffer view = BufferUtils.createFloatBuffer(16);
        GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, projection);
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, view);
        for (int column = 0; column < 4; column++) {
            for (int row = 0; row < 4; row++) {
                float sum = 0;
                for (int k = 0; k < 4; k++) {
                    sum += projection.get(k * 4 + row) * view.get(column * 4 + k);
                }
                this.clip[column * 4 + row] = sum;
            }
        }
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The box is out only when all its corners lie beyond one side of the view. */
    @Override
    public boolean isBoundingBoxInFrustum(AxisAlignedBB box) {
        int[] outside = new int[6];
        for (int corner = 0; corner < 8; corner++) {
            double[] p = { ((corner & 1) == 0 ? box.minX : box.maxX) - this.x, ((corner & 2) == 0 ? box.minY : box.maxY) - this.y, ((corner & 4) == 0 ? box.minZ : box.maxZ) - this.z, 1 };
            double[] c = new double[4];
            for (int row = 0; row < 4; row++) {
                for (int k = 0; k < 4; k++) {
                    c[row] += this.clip[k * 4 + row] * p[k];
                }
            }
            for (int axis = 0; axis < 3; axis++) {
                outside[axis * 2] += c[axis] < -c[3] ? 1 : 0;
                outside[axis * 2 + 1] += c[axis] > c[3] ? 1 : 0;
            }
        }
        for (int side : outside) {
            if (side == 8) {
                return false;
            }
        }
        return true;
    }
}
