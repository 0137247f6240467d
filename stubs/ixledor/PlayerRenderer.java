// Stands in for the game's concrete player renderer, the one it hands the shared base.
package ixledor;

public class PlayerRenderer extends BaseEntityRenderer {
    private static final ResourceLocation SKIN = new ResourceLocation("textures/entity/player.png");

    public PlayerRenderer(RenderManager renderManager) {
        super(renderManager);
        this.shadowSize = 0.5F;
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity entity) {
        return SKIN;
    }
}
