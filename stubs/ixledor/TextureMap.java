// Stands in for the game's block texture atlas: every sprite spans the whole (blank) atlas.
package ixledor;

public class TextureMap {
    public static final ResourceLocation LOCATION_BLOCKS = new ResourceLocation("textures/atlas/blocks.png");
    private final TextureAtlasSprite sprite = new TextureAtlasSprite(0.0F, 0.0F, 1.0F, 1.0F);

    public TextureAtlasSprite getAtlasSprite(String name) {
        return this.sprite;
    }
}
