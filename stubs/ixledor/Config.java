// Stands in for the shader add-on's configuration: no shaders, no fast render.
package ixledor;

public class Config {
    public static boolean isShaders() {
        return false;
    }

    public static boolean isFastRender() {
        return false;
    }
}
