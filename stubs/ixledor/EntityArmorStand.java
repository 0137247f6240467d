// Stands in for the game's armor stand entity.
package ixledor;

public class EntityArmorStand extends EntityLivingBase {
    public boolean marker;

    /** Whether the stand is a marker. */
    public boolean c_() {
        return this.marker;
    }
}
