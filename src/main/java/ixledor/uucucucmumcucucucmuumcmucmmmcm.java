package ixledor;

/** Draws a player's head: the texture as a quad twice the size wide. */
public class uucucucmumcucucucmuumcmucmmmcm {
    public static void cmcucmmummuuumummcmcmuucccccmc(ResourceLocation texture, float size, float x, float y) {
        RenderHelper.drawTexture(texture, size, x, y);
    }
}
