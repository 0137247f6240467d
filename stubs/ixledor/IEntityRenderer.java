// Stands in for the shader add-on's entity renderer interface.
package ixledor;

public interface IEntityRenderer {
    Class getEntityClass();

    void setEntityClass(Class entityClass);

    ResourceLocation getTextureOverride();

    void setTextureOverride(ResourceLocation textureOverride);
}
