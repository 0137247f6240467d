// Stands in for the game's GL state cache: each call goes straight to GL.
package ixledor;

import org.lwjgl.opengl.GL14;

public class GlStateManager {
    public static void blendFuncSeparate(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
        GL14.glBlendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha);
    }
}
