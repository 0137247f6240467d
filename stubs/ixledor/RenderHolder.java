// Stands in for the shader add-on's holder of an entity renderer.
package ixledor;

public class RenderHolder {
    public RenderFactory renderer;
}
