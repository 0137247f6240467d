// Stands in for the game's main object.
package ixledor;

public class Minecraft {
    private static Minecraft instance;
    private final TextureManager textureManager = new TextureManager();
    public int displayWidth = 854;
    public int displayHeight = 480;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft getMinecraft() {
        return instance;
    }

    public TextureManager getTextureManager() {
        return this.textureManager;
    }
}
