package ixledor;

public class uucucucmumcucucucmuumcmucmmmcm {
    public static void cmcucmmummuuumummcmcmuucccccmc(ResourceLocation texture, float size, float x, float y) {
        RenderHelper.drawTexture(texture, size, x, y);
    }
}
