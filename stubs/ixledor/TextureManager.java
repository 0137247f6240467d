// Stands in for the game's texture manager: textures registered by location.
package ixledor;

import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public class TextureManager {
    private final Map<ResourceLocation, Texture> textures = new HashMap<>();

    public Texture getTexture(ResourceLocation location) {
        return this.textures.get(location);
    }

    /**
     * Unlike the game's, returns nothing and never substitutes the missing texture on failure.
     */
    public void loadTexture(ResourceLocation location, Texture texture) {
        texture.load();
        this.textures.put(location, texture);
    }

    public void bindTexture(ResourceLocation location) {
        Texture texture = this.getTexture(location);
        if (texture == null) {
            texture = new ImageTexture(location);
            this.loadTexture(location, texture);
        }
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture.getGlId());
    }
}
