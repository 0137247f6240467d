// Stands in for the game's main object.
package ixledor;

public class Minecraft {
    private static Minecraft instance;
    private final TextureManager textureManager = new TextureManager();
    private final TextureMap textureMapBlocks = new TextureMap();
    public final GameSettings gameSettings = new GameSettings();
    public Session session = new Session("Player", "0");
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

    public TextureMap getTextureMapBlocks() {
        return this.textureMapBlocks;
    }
}
