// Stands in for the game's sprite in the block atlas.
package ixledor;

public class TextureAtlasSprite {
    private final float minU, minV, maxU, maxV;

    /**
     * UVs given directly; the game's atlas stitching sets them.
     */
    public TextureAtlasSprite(float minU, float minV, float maxU, float maxV) {
        this.minU = minU;
        this.minV = minV;
        this.maxU = maxU;
        this.maxV = maxV;
    }

    public float getMinU() {
        return this.minU;
    }

    public float getMinV() {
        return this.minV;
    }

    public float getMaxU() {
        return this.maxU;
    }

    public float getMaxV() {
        return this.maxV;
    }
}
