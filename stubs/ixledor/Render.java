// Stands in for the game's renderer base: the shared render manager.
package ixledor;

public class Render {
    static RenderManager renderManager;

    public static RenderManager getRenderManager() {
        return renderManager;
    }
}
