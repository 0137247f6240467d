// Stands in for the shader add-on's entity renderer factory.
package ixledor;

public interface RenderFactory {
}
