// Stands in for the game's axis-aligned bounding box.
package ixledor;

public class AxisAlignedBB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    /** A box with a NaN bound is invalid. */
    public boolean isInvalid() {
        return Double.isNaN(minX + minY + minZ + maxX + maxY + maxZ);
    }

    public double getAverageEdgeLength() {
        return (maxX - minX + maxY - minY + maxZ - minZ) / 3.0D;
    }
}
