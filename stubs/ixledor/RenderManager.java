// Stands in for the game's render manager: the camera, the world and what entity renderers share.
package ixledor;

public class RenderManager {
    public final TextureManager textureManager;
    public final World world;
    public final GameSettings options;
    private final Minecraft mc;
    private final Scoreboard scoreboard = new Scoreboard();
    private final FontRenderer fontRenderer = new FontRenderer();
    public float yaw, pitch;
    public Entity renderViewEntity;
    public boolean shadowEnabled = true;

    public RenderManager(Minecraft mc, World world) {
        this.mc = mc;
        this.textureManager = mc.getTextureManager();
        this.options = mc.gameSettings;
        this.world = world;
        Render.renderManager = this;
    }

    public Minecraft getOptions() {
        return this.mc;
    }

    public Scoreboard getScoreboard() {
        return this.scoreboard;
    }

    public boolean isShadowEnabled() {
        return this.shadowEnabled;
    }

    /** The distance from the camera entity. */
    public double getDistanceToCamera(double x, double y, double z) {
        Entity view = this.renderViewEntity;
        // Unlike the game, which returns the squared distance from the viewer position, this stub
        // takes the square root, so it gives the plain distance.
        return Math.sqrt((x - view.posX) * (x - view.posX) + (y - view.posY) * (y - view.posY) + (z - view.posZ) * (z - view.posZ));
    }

    public FontRenderer getFontRenderer() {
        return this.fontRenderer;
    }
}
