// Stands in for the shader add-on's block render layer.
package ixledor;

public enum BlockLayer {
    SOLID
}
