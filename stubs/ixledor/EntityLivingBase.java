// Stands in for the game's living entity.
package ixledor;

public class EntityLivingBase extends Entity {
    public boolean child;

    public float getRenderScale() {
        return 1.0F;
    }

    public boolean k_() {
        return this.child;
    }
}
