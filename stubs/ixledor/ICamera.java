// Stands in for the game's camera interface used for culling.
package ixledor;

public interface ICamera {
    boolean isBoundingBoxInFrustum(AxisAlignedBB box);
}
