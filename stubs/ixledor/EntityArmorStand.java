// Stands in for the game's armor stand entity.
package ixledor;

public class EntityArmorStand extends EntityLivingBase {
    public boolean marker;

    public boolean c_() {
        return this.marker;
    }
}
