// Stands in for the game's GL state cache under the names the client's files use.
package ixledor;

import org.lwjgl.opengl.GL11;

public class uucmccuuumccumucmmcuumuuuuumuc extends GlStateManager {
    public static void muumuccmumummcmmmuucmccmumcucm() {
        pushMatrix();
    }

    public static void mmummmumcumcccumuucuummmmmuuum() {
        popMatrix();
    }

    public static void mcccmmuccmuucmmuummmumcmmmummm(float x, float y, float z) {
        translate(x, y, z);
    }

    public static void cmcucmmummuuumummcmcmuucccccmc(float x, float y, float z) {
        scale(x, y, z);
    }

    public static void cccmcmuuuuumuccccuumcccmuummmm() {
        enableBlend();
    }

    public static void uccccccccumuuummccmuucmumcmumc() {
        GL11.glDisable(GL11.GL_ALPHA_TEST);
    }

    public static void uumcmumuumccuuummccumuuuuucumc() {
        disableBlend();
    }
}
