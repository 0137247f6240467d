// Stands in for the game's block: a full cube or air.
package ixledor;

public class Block {
    public static final Block STONE = new Block(true);
    public static final Block AIR = new Block(false);
    private final boolean solid;
    private final State state = new State();

    private Block(boolean solid) {
        this.solid = solid;
    }

    /** Air is not rendered. */
    public int getRenderType() {
        return this.solid ? 3 : -1;
    }

    public boolean isFullCube() {
        return this.solid;
    }

    public double getBlockBoundsMinX() {
        return 0.0D;
    }

    public double getBlockBoundsMaxX() {
        return 1.0D;
    }

    public double getBlockBoundsMinY() {
        return 0.0D;
    }

    public double getBlockBoundsMinZ() {
        return 0.0D;
    }

    public double getBlockBoundsMaxZ() {
        return 1.0D;
    }

    /** The block state of a block with no properties. */
    public class State {
        public Block getBlock() {
            return Block.this;
        }
    }

    public State getDefaultState() {
        return this.state;
    }
}
