// Stands in for the game's player entity.
package ixledor;

public class EntityPlayer extends EntityLivingBase {
}
