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
    public final FontRenderer fontRendererObj = new FontRenderer();
    public final IngameGui ingameGUI;
    public Screen currentScreen;
    private final SoundHandler soundHandler = new SoundHandler();

    public Minecraft() {
        instance = this;
        this.ingameGUI = new IngameGui(this);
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

    public Session getSession() {
        return this.session;
    }

    public SoundHandler getSoundHandler() {
        return this.soundHandler;
    }

    /**
     * Unlike the game, a null screen here just clears the current one: no menu is put in its place
     * and mouse focus is left as it was.
     */
    public void displayGuiScreen(Screen screen) {
        if (this.currentScreen != null) {
            this.currentScreen.b_();
        }
        this.currentScreen = screen;
        if (screen != null) {
            ScaledScreen resolution = new ScaledScreen(this);
            screen.setWorldAndResolution(this, resolution.getScaledWidth(), resolution.getScaledHeight());
        }
    }
}
