// Stands in for the shader add-on's shader state: never in the shadow pass.
package optifine.shaders;

public class Shaders {
    public static boolean isShadowPass = false;
}
