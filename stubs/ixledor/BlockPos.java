// Stands in for the game's block position.
package ixledor;

import java.util.ArrayList;
import java.util.List;

public class BlockPos {
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getZ() {
        return this.z;
    }

    public BlockPos down() {
        return new BlockPos(this.x, this.y - 1, this.z);
    }

    /** Every position in the box between the two corners, both included. */
    public static Iterable<BlockPos> getAllInBoxMutable(BlockPos from, BlockPos to) {
        // Builds every position as a new object up front, unlike the game, whose iterator reuses
        // one mutable position.
        List<BlockPos> positions = new ArrayList<>();
        for (int x = Math.min(from.x, to.x); x <= Math.max(from.x, to.x); x++) {
            for (int y = Math.min(from.y, to.y); y <= Math.max(from.y, to.y); y++) {
                for (int z = Math.min(from.z, to.z); z <= Math.max(from.z, to.z); z++) {
                    positions.add(new BlockPos(x, y, z));
                }
            }
        }
        return positions;
    }
}
