// Stands in for the game's world: flat, full blocks below the ground level, air above, full light.
package ixledor;

public class World {
    private final int groundLevel;

    public World(int groundLevel) {
        this.groundLevel = groundLevel;
    }

    public Block.State getBlockState(BlockPos pos) {
        return (pos.getY() < this.groundLevel ? Block.STONE : Block.AIR).getDefaultState();
    }

    public int getLightFromNeighbors(BlockPos pos) {
        return 15;
    }

    public float getBrightness(BlockPos pos) {
        return 1.0F;
    }
}
