// Stands in for the game's entity.
package ixledor;

public class Entity {
    public double posX, posY, posZ;
    public double lastTickPosX, lastTickPosY, lastTickPosZ;
    public float width = 0.6F;
    public float height = 1.8F;
    public boolean ignoreFrustumCheck;
    public boolean sneaking;
    public boolean invisible;
    public boolean burning;
    public boolean dead;
    public String customName;
    public String team;
    public AxisAlignedBB boundingBox;

    public void setPosition(double x, double y, double z) {
        this.posX = this.lastTickPosX = x;
        this.posY = this.lastTickPosY = y;
        this.posZ = this.lastTickPosZ = z;
        this.boundingBox = new AxisAlignedBB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public AxisAlignedBB getEntityBoundingBox() {
        return this.boundingBox;
    }

    /** In range when closer than 64 blocks. */
    public boolean isInRangeToRender(double x, double y, double z) {
        double dx = this.posX - x, dy = this.posY - y, dz = this.posZ - z;
        // A fixed 64-block range; the game scales its range by the box's average edge length.
        return dx * dx + dy * dy + dz * dz < 64.0D * 64.0D;
    }

    public double getDistanceSqToEntity(Entity other) {
        double dx = this.posX - other.posX, dy = this.posY - other.posY, dz = this.posZ - other.posZ;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean isSneaking() {
        return this.sneaking;
    }

    public boolean isInvisible() {
        return this.invisible;
    }

    public boolean isEntityAlive() {
        return !this.dead;
    }

    public boolean m_() {
        return this.customName != null;
    }

    /** Whether the entity burns. */
    public boolean canRenderName() {
        return this.burning;
    }

    public ChatComponentText getDisplayName() {
        // Wraps the custom name even when null; the game falls back to the type's name.
        return new ChatComponentText(this.customName);
    }

    public String getTeam() {
        return this.team;
    }
}
