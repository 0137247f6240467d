/*
 * Draws the extras of an entity renderer: a culling test, name tags, soft ground shadows and a
 * layered fire overlay, while subclasses supply the texture through getEntityTexture. renderEntity
 * is the entry point for shadows and fire. doRender and renderName lead to renderNameTag, which
 * draws a translucent background quad, then the text, then rank icons when scoreboard and option
 * checks pass. renderBlockShadows begins one vertex batch, scans the blocks under the entity and
 * lets renderShadowPiece append a quad per block, so the two must run in that order. The static
 * name lists are shared by every instance and tint tags by substring match.
 */
package ixledor;

import java.util.ArrayList;
import java.util.Iterator;

import org.lwjgl.opengl.GL11;

public abstract class BaseEntityRenderer implements IEntityRenderer {
    /**
     * Bound before the shadow quads are drawn; renderShadowPiece sets UVs per block so the centre
     * of this texture sits under the entity.
     */
    private static final ResourceLocation SHADOW_TEXTURE = new ResourceLocation("textures/misc/shadow.png");
    protected final RenderManager renderManager;
    /**
     * Shadow radius in blocks, scaled again for living entities; renderEntity skips shadows while
     * it is zero or less, which is its value until something assigns it.
     */
    public float shadowSize;
    /**
     * These lists are static and raw, shared by every renderer and cast to String on read.
     * setNameColor checks them in the order red, cyan, pink, maroon, gold, magenta, purple;
     * renderNameTag reads only redNames. Matching uses String.contains, so an entry "ab" also
     * matches the name "xaby".
     */
    public static ArrayList redNames = new ArrayList();
    public static ArrayList cyanNames = new ArrayList();
    public static ArrayList maroonNames = new ArrayList();
    public static ArrayList goldNames = new ArrayList();
    public static ArrayList magentaNames = new ArrayList();
    public static ArrayList purpleNames = new ArrayList();
    public static ArrayList pinkNames = new ArrayList();
    /**
     * Overwritten on each renderNameTag call according to the text shadow option, so this initial
     * path only stands until the first tag is drawn.
     */
    public String nametagTexture = "client/nametags/logo_white.png";
    /**
     * Multiplies the distance-based shadow alpha in renderEntity; 0.5 halves every shadow.
     */
    protected float shadowOpacity = 1.0F;
    /**
     * Only read and written through the interface accessors at the end of the class.
     */
    private Class entityClass = null;
    /**
     * When non-null, bindEntityTexture binds this instead of the subclass texture.
     */
    private ResourceLocation textureOverride = null;

    protected BaseEntityRenderer(RenderManager renderManager)
    {
        this.renderManager = renderManager;

    }

    /**
     * A box that is invalid or has zero average edge length is replaced by a 4-block cube around
     * the position, so such entities still get a frustum test; an entity at (10, 64, 10) is tested
     * as (8, 62, 8) to (12, 66, 12). The range check must pass first, and ignoreFrustumCheck skips
     * the frustum test.
     */
    public boolean shouldRender(Entity entity, ICamera camera, double camX, double camY, double camZ)
    {
        AxisAlignedBB boundingBox = entity.getEntityBoundingBox();

        if (boundingBox.isInvalid() || boundingBox.getAverageEdgeLength() == 0.0D)
        {
            boundingBox = new AxisAlignedBB(entity.posX - 2.0D, entity.posY - 2.0D, entity.posZ - 2.0D, entity.posX + 2.0D, entity.posY + 2.0D, entity.posZ + 2.0D);
        }

        return entity.isInRangeToRender(camX, camY, camZ) && (entity.ignoreFrustumCheck || camera.isBoundingBoxInFrustum(boundingBox));
    }

    /**
     * With the custom tag option and showNames both on, a player also gets a tag with the local
     * session username. The 0.3 drop for sneaking is applied to y before renderName runs, so the
     * entity's own tag is lowered as well.
     */
    public void doRender(Entity entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        if (Render.getRenderManager().getOptions().gameSettings.isSneakNameTags() && ((Boolean)Render.getRenderManager().getOptions().gameSettings.showNames.getValue()).booleanValue() && entity instanceof EntityPlayer)
        {
            if (entity.isSneaking())
            {
                y -= 0.3D;
            }

            this.renderNameTag(entity, Minecraft.getMinecraft().session.getUsername(), x, y, z, 64);
        }

        this.renderName(entity, x, y, z);
    }

    /**
     * Draws the formatted display name only when canRenderName allows it, with the fixed 64-block
     * range.
     */
    protected void renderName(Entity entity, double x, double y, double z)
    {
        if (this.canRenderName(entity))
        {
            this.renderNameTag(entity, entity.getDisplayName().getFormattedText(), x, y, z, 64);
        }
    }

    /**
     * Requires a living entity and a true m_() result.
     */
    protected boolean canRenderName(Entity entity)
    {
        return entity.isEntityAlive() && entity.m_();
    }

    /**
     * The last two arguments are ignored; the range is always 64 blocks.
     */
    protected void renderLivingLabel(Entity entity, double x, double y, double z, String label, float ignoredFloat, double ignoredDouble)
    {
        this.renderNameTag(entity, label, x, y, z, 64);
    }

    protected abstract ResourceLocation getEntityTexture(Entity entity);

    /**
     * Returns false without binding anything when both the override and the subclass texture are
     * null, letting callers skip the draw.
     */
    protected boolean bindEntityTexture(Entity entity)
    {
        ResourceLocation texture = this.getEntityTexture(entity);

        if (this.textureOverride != null)
        {
            texture = this.textureOverride;
        }

        if (texture == null)
        {
            return false;
        }
        else
        {
            this.bindTexture(texture);
            return true;
        }
    }

    public void bindTexture(ResourceLocation texture)
    {
        this.renderManager.textureManager.bindTexture(texture);
    }

    /**
     * Stacks billboarded fire quads up the entity. Quads are 1.4 units tall in a space scaled by
     * width * 1.4, and each layer uses 0.45 of the remaining height. For width 0.6 and height 1.8,
     * scale is 0.84, remainingHeight is about 2.143, and layers are drawn at 2.143, 1.693, 1.243,
     * 0.793 and 0.343, five in all.
     */
    private void renderFire(Entity entity, double x, double y, double z, float partialTicks)
    {
        GlStateManager.disableLighting();
        TextureMap textureMap = Minecraft.getMinecraft().getTextureMapBlocks();
        TextureAtlasSprite fireLayer0 = textureMap.getAtlasSprite("minecraft:blocks/fire_layer_0");
        TextureAtlasSprite fireLayer1 = textureMap.getAtlasSprite("minecraft:blocks/fire_layer_1");
        GlStateManager.pushMatrix();
        GlStateManager.translate((float)x, (float)y, (float)z);
        float scale = entity.width * 1.4F;
        GlStateManager.scale(scale, scale, scale);
        Tessellator tessellator = Tessellator.getInstance();
        WorldRenderer worldRenderer = tessellator.getWorldRenderer();
        float halfWidth = 0.5F;
        float xOffset = 0.0F;
        // Height in scaled units, so the layer count follows the height-to-width ratio and not the
        // absolute size.
        float remainingHeight = entity.height / scale;
        // Starts the first quad at the bounding box bottom rather than the entity position.
        float yOffset = (float)(entity.posY - entity.getEntityBoundingBox().minY);
        // Turns the quads to face the camera around the vertical axis.
        GlStateManager.rotate(-this.renderManager.yaw, 0.0F, 1.0F, 0.0F);
        // Pushes the stack back 0.3, less 0.02 per whole unit of height; 2.143 truncates to 2,
        // giving -0.26.
        GlStateManager.translate(0.0F, 0.0F, -0.3F + (int)remainingHeight * 0.02F);
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        float zOffset = 0.0F;
        int layer = 0;
        // In shader mode the batch is tagged as a solid block layer, and that tag plus the shader
        // state are cleared after drawing.
        boolean useBlockLayer = Config.isShaders();

        if (useBlockLayer)
        {
            worldRenderer.setBlockLayer(BlockLayer.SOLID);
        }

        // begin is called once before the loop, so every layer goes into one batch. All layers
        // share a single draw call and the block atlas.
        for (worldRenderer.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_TEX); remainingHeight > 0.0F; ++layer)
        {
            // Even layers use the first fire sprite and odd layers the second.
            TextureAtlasSprite sprite = layer % 2 == 0 ? fireLayer0 : fireLayer1;
            worldRenderer.setSprite(sprite);
            this.bindTexture(TextureMap.LOCATION_BLOCKS);
            float minU = sprite.getMinU();
            float minV = sprite.getMinV();
            float maxU = sprite.getMaxU();
            float maxV = sprite.getMaxV();

            // Mirror every other pair of layers horizontally
            if (layer / 2 % 2 == 0)
            {
                // Layers 0, 1, 4 and 5 get their U range swapped; layers 2 and 3 keep it.
                float swap = maxU;
                maxU = minU;
                minU = swap;
            }

            worldRenderer.pos(halfWidth - xOffset, 0.0F - yOffset, zOffset).tex(maxU, maxV).endVertex();
            worldRenderer.pos(-halfWidth - xOffset, 0.0F - yOffset, zOffset).tex(minU, maxV).endVertex();
            worldRenderer.pos(-halfWidth - xOffset, 1.4F - yOffset, zOffset).tex(minU, minV).endVertex();
            worldRenderer.pos(halfWidth - xOffset, 1.4F - yOffset, zOffset).tex(maxU, minV).endVertex();
            // Each layer moves up 0.45, narrows by 10 percent and sits 0.03 further along z, so
            // higher layers lie slightly in front of lower ones.
            remainingHeight -= 0.45F;
            yOffset -= 0.45F;
            halfWidth *= 0.9F;
            zOffset += 0.03F;
        }

        // One draw call submits every layer at once.
        tessellator.draw();

        if (useBlockLayer)
        {
            worldRenderer.setBlockLayer(null);
            GlStateManager.resetShaderState();
        }

        GlStateManager.popMatrix();
        GlStateManager.enableLighting();
    }

    /**
     * Skipped only when fast render is on and a shader shadow pass is active together. The scan
     * box runs from floor(p - size) to floor(p + size) on X and Z, but only up to floor(y)
     * vertically, so only blocks at or below the entity are tested; interpX 10.3 with size 0.5
     * scans X from 9 to 10.
     */
    private void renderBlockShadows(Entity entity, double x, double y, double z, float shadowAlpha, float partialTicks)
    {
        if (!Config.isFastRender() || !optifine.shaders.Shaders.isShadowPass)
        {
            GlStateManager.enableBlend();
            GlStateManager.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            this.renderManager.textureManager.bindTexture(SHADOW_TEXTURE);
            World world = this.getWorld();
            // Depth writes are off so overlapping shadow quads do not hide each other or later
            // geometry; depth writing is switched back on at the end.
            GlStateManager.depthMask(false);
            float size = this.shadowSize;

            if (entity instanceof EntityLivingBase)
            {
                EntityLivingBase living = (EntityLivingBase)entity;
                size *= living.getRenderScale();

                // The k_() case halves the radius after the render scale is applied.
                if (living.k_())
                {
                    size *= 0.5F;
                }
            }

            // Positions are interpolated between ticks so the shadow follows the smoothly drawn
            // entity rather than jumping each tick.
            double interpX = entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * partialTicks;
            double interpY = entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * partialTicks;
            double interpZ = entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * partialTicks;
            int minX = MathHelper.floor(interpX - size);
            int maxX = MathHelper.floor(interpX + size);
            int minY = MathHelper.floor(interpY - size);
            int maxY = MathHelper.floor(interpY);
            int minZ = MathHelper.floor(interpZ - size);
            int maxZ = MathHelper.floor(interpZ + size);
            // These offsets turn world block coordinates into the camera-relative space that x, y
            // and z are given in.
            double offsetX = x - interpX;
            double offsetY = y - interpY;
            double offsetZ = z - interpZ;
            Tessellator tessellator = Tessellator.getInstance();
            // The batch stays open through the loop; renderShadowPiece only appends vertices and
            // never draws.
            tessellator.getWorldRenderer().begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_TEX_COLOR);

            for (BlockPos pos : BlockPos.getAllInBoxMutable(new BlockPos(minX, minY, minZ), new BlockPos(maxX, maxY, maxZ)))
            {
                // The block below pos decides whether a piece is drawn, while light is read at
                // pos, and only light above 3 passes.
                Block block = world.getBlockState(pos.down()).getBlock();

                if (block.getRenderType() != -1 && world.getLightFromNeighbors(pos) > 3)
                {
                    this.renderShadowPiece(block, x, y, z, pos, shadowAlpha, size, offsetX, offsetY, offsetZ);
                }
            }

            tessellator.draw();
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.disableBlend();
            GlStateManager.depthMask(true);
        }
    }

    private World getWorld()
    {
        return this.renderManager.world;
    }

    /**
     * Only full cubes get a piece. Alpha drops with the entity's height above pos and scales with
     * brightness: shadowAlpha 0.9, a height of 0.5 and brightness 1 give (0.9 - 0.25) * 0.5 =
     * 0.325. Negative alpha drops the piece and anything above 1 is clamped.
     */
    private void renderShadowPiece(Block block, double x, double y, double z, BlockPos pos, float shadowAlpha, float size, double offsetX, double offsetY, double offsetZ)
    {
        if (block.isFullCube())
        {
            final WorldRenderer worldrenderer = Tessellator.getInstance().getWorldRenderer();
            double alpha = (shadowAlpha - (y - (pos.getY() + offsetY)) / 2.0D) * 0.5D * this.getWorld().getBrightness(pos);

            if (alpha >= 0.0D)
            {
                if (alpha > 1.0D)
                {
                    alpha = 1.0D;
                }

                double minX = pos.getX() + block.getBlockBoundsMinX() + offsetX;
                double maxX = pos.getX() + block.getBlockBoundsMaxX() + offsetX;
                // Lifted by 1/64 so the quad sits just above the block face instead of sharing its
                // depth.
                double shadowY = pos.getY() + block.getBlockBoundsMinY() + offsetY + 0.015625D;
                double minZ = pos.getZ() + block.getBlockBoundsMinZ() + offsetZ;
                double maxZ = pos.getZ() + block.getBlockBoundsMaxZ() + offsetZ;
                // The entity centre maps to 0.5 and a point size blocks away maps to 0 or 1, so
                // the texture spans 2 * size. With size 0.5 and an edge 0.5 away, (0.5 / 2 / 0.5)
                // + 0.5 = 1.0. U and V fall as world X and Z rise.
                float minU = (float)((x - minX) / 2.0D / size + 0.5D);
                float maxU = (float)((x - maxX) / 2.0D / size + 0.5D);
                float minV = (float)((z - minZ) / 2.0D / size + 0.5D);
                float maxV = (float)((z - maxZ) / 2.0D / size + 0.5D);
                worldrenderer.pos(minX, shadowY, minZ).tex(minU, minV).color(1.0F, 1.0F, 1.0F, (float)alpha).endVertex();
                worldrenderer.pos(minX, shadowY, maxZ).tex(minU, maxV).color(1.0F, 1.0F, 1.0F, (float)alpha).endVertex();
                worldrenderer.pos(maxX, shadowY, maxZ).tex(maxU, maxV).color(1.0F, 1.0F, 1.0F, (float)alpha).endVertex();
                worldrenderer.pos(maxX, shadowY, minZ).tex(maxU, minV).color(1.0F, 1.0F, 1.0F, (float)alpha).endVertex();
            }
        }
    }

    /**
     * Draws the six faces with outward normals and texturing off. setTranslation offsets every
     * vertex by x, y, z and is reset to zero after the draw so later batches do not inherit it.
     */
    public static void drawBoundingBox(AxisAlignedBB box, double x, double y, double z)
    {
        GlStateManager.disableTexture2D();
        final Tessellator tessellator = Tessellator.getInstance();
        final WorldRenderer vertexbuffer = tessellator.getWorldRenderer();
        GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
        vertexbuffer.setTranslation(x, y, z);
        vertexbuffer.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_NORMAL);
        vertexbuffer.pos(box.minX, box.maxY, box.minZ).normal(0.0F, 0.0F, -1.0F).endVertex();
        vertexbuffer.pos(box.maxX, box.maxY, box.minZ).normal(0.0F, 0.0F, -1.0F).endVertex();
        vertexbuffer.pos(box.maxX, box.minY, box.minZ).normal(0.0F, 0.0F, -1.0F).endVertex();
        vertexbuffer.pos(box.minX, box.minY, box.minZ).normal(0.0F, 0.0F, -1.0F).endVertex();
        vertexbuffer.pos(box.minX, box.minY, box.maxZ).normal(0.0F, 0.0F, 1.0F).endVertex();
        vertexbuffer.pos(box.maxX, box.minY, box.maxZ).normal(0.0F, 0.0F, 1.0F).endVertex();
        vertexbuffer.pos(box.maxX, box.maxY, box.maxZ).normal(0.0F, 0.0F, 1.0F).endVertex();
        vertexbuffer.pos(box.minX, box.maxY, box.maxZ).normal(0.0F, 0.0F, 1.0F).endVertex();
        vertexbuffer.pos(box.minX, box.minY, box.minZ).normal(0.0F, -1.0F, 0.0F).endVertex();
        vertexbuffer.pos(box.maxX, box.minY, box.minZ).normal(0.0F, -1.0F, 0.0F).endVertex();
        vertexbuffer.pos(box.maxX, box.minY, box.maxZ).normal(0.0F, -1.0F, 0.0F).endVertex();
        vertexbuffer.pos(box.minX, box.minY, box.maxZ).normal(0.0F, -1.0F, 0.0F).endVertex();
        vertexbuffer.pos(box.minX, box.maxY, box.maxZ).normal(0.0F, 1.0F, 0.0F).endVertex();
        vertexbuffer.pos(box.maxX, box.maxY, box.maxZ).normal(0.0F, 1.0F, 0.0F).endVertex();
        vertexbuffer.pos(box.maxX, box.maxY, box.minZ).normal(0.0F, 1.0F, 0.0F).endVertex();
        vertexbuffer.pos(box.minX, box.maxY, box.minZ).normal(0.0F, 1.0F, 0.0F).endVertex();
        vertexbuffer.pos(box.minX, box.minY, box.maxZ).normal(-1.0F, 0.0F, 0.0F).endVertex();
        vertexbuffer.pos(box.minX, box.maxY, box.maxZ).normal(-1.0F, 0.0F, 0.0F).endVertex();
        vertexbuffer.pos(box.minX, box.maxY, box.minZ).normal(-1.0F, 0.0F, 0.0F).endVertex();
        vertexbuffer.pos(box.minX, box.minY, box.minZ).normal(-1.0F, 0.0F, 0.0F).endVertex();
        vertexbuffer.pos(box.maxX, box.minY, box.minZ).normal(1.0F, 0.0F, 0.0F).endVertex();
        vertexbuffer.pos(box.maxX, box.maxY, box.minZ).normal(1.0F, 0.0F, 0.0F).endVertex();
        vertexbuffer.pos(box.maxX, box.maxY, box.maxZ).normal(1.0F, 0.0F, 0.0F).endVertex();
        vertexbuffer.pos(box.maxX, box.minY, box.maxZ).normal(1.0F, 0.0F, 0.0F).endVertex();
        tessellator.draw();
        vertexbuffer.setTranslation(0.0D, 0.0D, 0.0D);
        GlStateManager.enableTexture2D();
    }

    /**
     * Does nothing at all while the render manager has no options. Shadow alpha fades with the
     * distance value: 64 gives (1 - 64 / 256) * shadowOpacity, or 0.75 at full opacity, and 256 or
     * more gives zero or less, which skips the shadow.
     */
    public void renderEntity(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        if (this.renderManager.options != null)
        {
            if (this.renderManager.options.shadows && this.shadowSize > 0.0F && !entity.isInvisible() && this.renderManager.isShadowEnabled())
            {
                float shadowAlpha = (float)((1.0D - this.renderManager.getDistanceToCamera(entity.posX, entity.posY, entity.posZ) / 256.0D) * this.shadowOpacity);

                if (shadowAlpha > 0.0F)
                {
                    this.renderBlockShadows(entity, x, y, z, shadowAlpha, partialTicks);
                }
            }

            // The fire overlay needs canRenderName to be true and the entity not to be an armor
            // stand whose c_() is true.
            if (entity.canRenderName() && (!(entity instanceof EntityArmorStand) || !((EntityArmorStand)entity).c_()))
            {
                this.renderFire(entity, x, y, z, partialTicks);
            }
        }
    }

    public FontRenderer getFontRenderer()
    {
        return this.renderManager.getFontRenderer();
    }

    /**
     * The first entry of any list found in the name sets that list's colour and returns at once.
     * Each entry that does not match resets the colour to white, so a name matching nothing ends
     * white unless every list is empty, in which case the GL colour is left as it was.
     */
    private void setNameColor(String name)
    {
        Iterator iterator = redNames.iterator();

        String entry;
        while (iterator.hasNext())
        {
            entry = (String)iterator.next();

            if (name.contains(entry))
            {
                GL11.glColor4f(0.75F, 0.0F, 0.0F, 1.0F);
                return;
            }

            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        }

        iterator = cyanNames.iterator();

        while (iterator.hasNext())
        {
            entry = (String)iterator.next();

            if (name.contains(entry))
            {
                GL11.glColor4f(0.0F, 0.75F, 1.0F, 1.0F);
                return;
            }

            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        }

        iterator = pinkNames.iterator();

        while (iterator.hasNext())
        {
            entry = (String)iterator.next();

            if (name.contains(entry))
            {
                GL11.glColor4f(1.0F, 0.0F, 0.75F, 1.0F);
                return;
            }

            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        }

        iterator = maroonNames.iterator();

        while (iterator.hasNext())
        {
            entry = (String)iterator.next();

            if (name.contains(entry))
            {
                GL11.glColor4f(0.65F, 0.0F, 0.25F, 1.0F);
                return;
            }

            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        }

        iterator = goldNames.iterator();

        while (iterator.hasNext())
        {
            entry = (String)iterator.next();

            if (name.contains(entry))
            {
                GL11.glColor4f(0.95F, 0.75F, 0.0F, 1.0F);
                return;
            }

            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        }

        iterator = magentaNames.iterator();

        while (iterator.hasNext())
        {
            entry = (String)iterator.next();

            if (name.contains(entry))
            {
                GL11.glColor4f(1.0F, 0.0F, 1.0F, 1.0F);
                return;
            }

            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        }

        iterator = purpleNames.iterator();

        while (iterator.hasNext())
        {
            entry = (String)iterator.next();

            if (name.contains(entry))
            {
                GL11.glColor4f(0.6F, 0.0F, 1.0F, 1.0F);
                return;
            }

            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * Draws one billboarded tag within maxDistance of the view entity. The order is fixed: a
     * background quad with depth testing off, then depth back on, an optional rank icon, the text
     * and a second icon. All state changes happen inside the distance check and are undone before
     * popMatrix.
     */
    protected void renderNameTag(Entity entity, String text, double x, double y, double z, int maxDistance)
    {
        int textY = 0;
        GameSettings settings = Render.getRenderManager().getOptions().gameSettings;
        boolean customTags = Render.getRenderManager().getOptions().gameSettings.isSneakNameTags();
        // The rank layout needs the custom tag option, a team and text with no space or '['.
        boolean showRank = customTags && entity.getTeam() != null && !text.contains(" ") && !text.contains("[");
        boolean textShadow = customTags && ((Boolean)settings.nameTagShadow.getValue()).booleanValue();
        ScoreObjective objective = Render.getRenderManager().getScoreboard().getObjectiveInDisplaySlot(entity.getTeam());
        // Rank is -1 without an objective in the team's display slot, and then no 18-pixel icon
        // space is reserved.
        int rank = objective == null ? -1 : objective.getRank();
        String rankTexture = textShadow ? "client/nametags/default/shadow/c.png" : "client/nametags/default/default_c.png";
        int rankWidth = rank != -1 ? 18 : 0;

        if (textShadow)
        {
            this.nametagTexture = "client/nametags/shadow/b.png";
        }
        else
        {
            this.nametagTexture = "client/nametags/default.png";
        }

        // Compares squared distances, so 64 means 4096.
        if (entity.getDistanceSqToEntity(this.renderManager.renderViewEntity) <= maxDistance * maxDistance)
        {
            FontRenderer fontRenderer = this.getFontRenderer();
            // About 0.0267 world units per font pixel.
            float scale = 0.016666668F * 1.6F;
            GlStateManager.pushMatrix();
            // The tag sits 0.5 above the top of the entity.
            GlStateManager.translate((float)x + 0.0F, (float)y + entity.height + 0.5F, (float)z);
            GL11.glNormal3f(0.0F, 1.0F, 0.0F);
            GlStateManager.rotate(-this.renderManager.yaw, 0.0F, 1.0F, 0.0F);

            // Pitch is negated in the front-facing third-person view so the tag still faces the
            // camera.
            if (Minecraft.getMinecraft().gameSettings.thirdPersonView == 2)
            {
                GlStateManager.rotate(-this.renderManager.pitch, 1.0F, 0.0F, 0.0F);
            }
            else
            {
                GlStateManager.rotate(this.renderManager.pitch, 1.0F, 0.0F, 0.0F);
            }

            // Negative X and Y scale turn the font's downward Y into world up and keep the text
            // reading left to right toward the camera.
            GlStateManager.scale(-scale, -scale, scale);
            GlStateManager.disableLighting();
            GlStateManager.depthMask(false);
            // With depth testing off, the background shows through walls; depth is turned back on
            // before the text is drawn.
            GlStateManager.disableDepth();
            GlStateManager.enableBlend();
            // Colour uses standard alpha blending. Alpha is written as the source alpha unchanged
            // (ONE, ZERO).
            GlStateManager.blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
            Tessellator tessellator = Tessellator.getInstance();
            WorldRenderer worldRenderer = tessellator.getWorldRenderer();
            int bgOffset = 0;
            // Text 40 pixels wide gives halfWidth 20 and iconOffset 28; with rank space and the
            // nameTags option on, halfWidth becomes (40 + 18) / 2 = 29.
            int halfWidth = fontRenderer.getStringWidth(text) / 2;
            int iconOffset = fontRenderer.getStringWidth(text) / 2 + 8;
            GlStateManager.disableTexture2D();
            worldRenderer.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_COLOR);

            if (showRank)
            {
                if (((Boolean)Render.getRenderManager().getOptions().gameSettings.nameTags.getValue()).booleanValue())
                {
                    halfWidth = (fontRenderer.getStringWidth(text) + rankWidth) / 2;
                }
            }
            else
            {
                halfWidth = fontRenderer.getStringWidth(text) / 2;
            }

            // The background spans -halfWidth - 1 to halfWidth + 1 and -1 to 8 in 25 percent
            // black; with custom tags it appears only when the shadowsEnabled option is on.
            if (customTags)
            {
                if (((Boolean)Render.getRenderManager().getOptions().gameSettings.shadowsEnabled.getValue()).booleanValue())
                {
                    worldRenderer.pos(-halfWidth - 1, -1 + bgOffset, 0.0D).color(0.0F, 0.0F, 0.0F, 0.25F).endVertex();
                    worldRenderer.pos(-halfWidth - 1, 8 + bgOffset, 0.0D).color(0.0F, 0.0F, 0.0F, 0.25F).endVertex();
                    worldRenderer.pos(halfWidth + 1, 8 + bgOffset, 0.0D).color(0.0F, 0.0F, 0.0F, 0.25F).endVertex();
                    worldRenderer.pos(halfWidth + 1, -1 + bgOffset, 0.0D).color(0.0F, 0.0F, 0.0F, 0.25F).endVertex();
                }
            }
            else
            {
                worldRenderer.pos(-halfWidth - 1, -1 + bgOffset, 0.0D).color(0.0F, 0.0F, 0.0F, 0.25F).endVertex();
                worldRenderer.pos(-halfWidth - 1, 8 + bgOffset, 0.0D).color(0.0F, 0.0F, 0.0F, 0.25F).endVertex();
                worldRenderer.pos(halfWidth + 1, 8 + bgOffset, 0.0D).color(0.0F, 0.0F, 0.0F, 0.25F).endVertex();
                worldRenderer.pos(halfWidth + 1, -1 + bgOffset, 0.0D).color(0.0F, 0.0F, 0.0F, 0.25F).endVertex();
            }

            tessellator.draw();
            GlStateManager.enableTexture2D();
            GlStateManager.enableDepth();
            GlStateManager.depthMask(true);

            // The first matching red entry picks the red icon and tints red. If no entry matches,
            // the default icon is kept, and with an empty list the texture from the start of the
            // method stands. For iconOffset 28 the icon's x is (-56 + 12.5) / 2 - 6 = -27.75, and
            // it is 5 wide by 7 tall.
            if (showRank && ((Boolean)settings.nameTags.getValue()).booleanValue() && objective != null && entity.getTeam() != null && rankWidth != 0)
            {
                // Pick the rank icon texture depending on the red name list and the text shadow setting
                for (String name : (ArrayList<String>)redNames)
                {
                    if (text.contains(name))
                    {
                        GL11.glColor4f(0.75F, 0.0F, 0.0F, 1.0F);

                        if (textShadow)
                        {
                            rankTexture = "client/nametags/shadow/rank/c.png";
                            break;
                        }

                        rankTexture = "client/nametags/c.png";
                        break;
                    }

                    if (textShadow)
                    {
                        rankTexture = "client/nametags/default/shadow/c.png";
                        continue;
                    }

                    rankTexture = "client/nametags/default/default_c.png";
                }

                // Applies the red tint again for every matching entry, so it holds for the icon
                // draw below.
                for (String name : (ArrayList<String>)redNames)
                {
                    if (text.contains(name))
                    {
                        GL11.glColor4f(0.75F, 0.0F, 0.0F, 1.0F);
                    }
                }

                RenderHelper.drawTexturedQuad(new ResourceLocation(rankTexture), (float)(-(iconOffset * 2) + 12.5D) / 2.0F - 6.0F, 0.0F, 5.0F, 7.0F);
            }

            if (customTags)
            {
                if (((Boolean)Render.getRenderManager().getOptions().gameSettings.nameTags.getValue()).booleanValue() && showRank)
                {
                    if (textShadow)
                    {
                        // The text is shifted right to clear the icon: width 40 gives x = -(40 -
                        // 18) / 2 = -11 rather than -20, using integer division.
                        fontRenderer.drawStringWithShadow(text, -(fontRenderer.getStringWidth(text) - rankWidth) / 2, 0.0F, -1);
                    }
                    else
                    {
                        fontRenderer.drawString(text, -(fontRenderer.getStringWidth(text) - rankWidth) / 2, 0, -1);
                    }
                }
                else if (textShadow)
                {
                    // Without the rank layout the text is centred, so 40 pixels wide gives x =
                    // -20.
                    fontRenderer.drawStringWithShadow(text, -fontRenderer.getStringWidth(text) / 2, textY, -1);
                }
                else
                {
                    fontRenderer.drawString(text, -fontRenderer.getStringWidth(text) / 2, textY, -1);
                }
            }
            else
            {
                fontRenderer.drawString(text, -fontRenderer.getStringWidth(text) / 2, textY, -1);
            }

            // Uses the same test as the first icon block; this icon uses nametagTexture and is 13
            // wide, at x = (-56 + 12) / 2 - 6 = -28 for iconOffset 28.
            if (showRank && ((Boolean)Render.getRenderManager().getOptions().gameSettings.nameTags.getValue()).booleanValue() && objective != null && entity.getTeam() != null && rankWidth != 0)
            {
                for (String name : (ArrayList<String>)redNames)
                {
                    if (text.contains(name))
                    {
                        GL11.glColor4f(0.7F, 0.0F, 0.0F, 1.0F);
                    }
                }

                RenderHelper.drawTexturedQuad(new ResourceLocation(this.nametagTexture), (-(iconOffset * 2) + 12) / 2.0F - 6.0F, 0.0F, 13.0F, 7.0F);
            }

            // Puts back lighting, blending and white colour, and popMatrix pairs with the
            // pushMatrix inside the distance check.
            GlStateManager.enableLighting();
            GlStateManager.disableBlend();
            GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.popMatrix();
        }
    }

    public RenderManager getRenderManager()
    {
        return this.renderManager;
    }

    /**
     * Returns false in this class.
     */
    public boolean isPlayerRenderer()
    {
        return false;
    }

    /**
     * Does nothing in this class; it is a hook that runs after rendering.
     */
    public void postRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {}

    @Override
    public Class getEntityClass()
    {
        return this.entityClass;
    }

    @Override
    public void setEntityClass(Class entityClass)
    {
        this.entityClass = entityClass;
    }

    @Override
    public ResourceLocation getTextureOverride()
    {
        return this.textureOverride;
    }

    @Override
    public void setTextureOverride(ResourceLocation textureOverride)
    {
        this.textureOverride = textureOverride;
    }

    /**
     * Stores the factory directly in the holder's renderer field, replacing any factory already
     * there.
     */
    public static void setRenderer(RenderHolder holder, RenderFactory renderer)
    {
        holder.renderer = renderer;
    }
}
