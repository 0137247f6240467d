/*
 * JUnit tests that render through PlayerRenderer into TestDisplay and judge name tags, culling,
 * texture binding, shadows, fire and bounding boxes by counting lit pixels. The projection is
 * orthographic, so sizes on screen don't shrink with depth, and the viewer is a nameless player at
 * the origin. A tag's width in pixels is read as the lit count of its top row.
 */
package ixledor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

/**
 * Renders through the game stand-in's player renderer. The camera sits at the origin, looks down
 * -z, and 75 window pixels make one block, so one font unit of a name tag is two pixels.
 */
class BaseEntityRendererTest {
    /**
     * The clear colour for most tests; view(0) switches to black where brightness is measured.
     */
    private static final int GREY = 0x808080;
    /** The window row of the top edge of a tag's background, for an entity 1.8 high at y 0. */
    private static final int TAG_TOP = 66;
    private Minecraft mc;
    private RenderManager manager;
    private PlayerRenderer renderer;

    @BeforeEach
    void setUp() {
        view(GREY);
        this.mc = new Minecraft();
        this.manager = new RenderManager(this.mc, new World(0));
        this.manager.yaw = 180.0F;
        this.manager.renderViewEntity = player(null, 0, 0, 0);
        this.renderer = new PlayerRenderer(this.manager);
        // redNames is static, so it is emptied to keep one test's names out of the next.
        BaseEntityRenderer.redNames.clear();
    }

    private static void view(int background) {
        TestDisplay.clear(background);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        // Spans ±427 and ±240 pixels at 75 per block, so world x 0, y 0 lands on pixel 427, 240.
        GL11.glOrtho(-427 / 75.0, 427 / 75.0, -240 / 75.0, 240 / 75.0, -100, 100);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
    }

    private static EntityPlayer player(String name, double x, double y, double z) {
        EntityPlayer player = new EntityPlayer();
        player.customName = name;
        player.setPosition(x, y, z);
        return player;
    }

    private void render(Entity entity) {
        this.renderer.doRender(entity, entity.posX, entity.posY, entity.posZ, 0.0F, 0.0F);
    }

    private static int row(int y) {
        return TestDisplay.lit(0, y, TestDisplay.WIDTH, y + 1);
    }

    @Test
    void cullingNeedsRangeAndFrustumAndReplacesEmptyBoxes() {
        EntityPlayer player = player("Tester", 0, 0, -5);
        // The entity is drawn only when the frustum test passes and the viewer is in range; a
        // viewer 100 blocks off culls it.
        assertTrue(this.renderer.shouldRender(player, box -> true, 0, 0, 0));
        assertFalse(this.renderer.shouldRender(player, box -> false, 0, 0, 0));
        assertFalse(this.renderer.shouldRender(player, box -> true, 100, 0, 0));
        // ignoreFrustumCheck skips the frustum test but not the range limit.
        player.ignoreFrustumCheck = true;
        assertTrue(this.renderer.shouldRender(player, box -> false, 0, 0, 0));
        assertFalse(this.renderer.shouldRender(player, box -> false, 100, 0, 0));

        player.ignoreFrustumCheck = false;
        AxisAlignedBB[] tested = new AxisAlignedBB[1];
        for (AxisAlignedBB empty : new AxisAlignedBB[] { new AxisAlignedBB(1, 1, 1, 1, 1, 1), new AxisAlignedBB(Double.NaN, 0, 0, 1, 1, 1) }) {
            player.boundingBox = empty;
            // The frustum test records the box it is handed and passes it, so the replacement box
            // can be inspected.
            this.renderer.shouldRender(player, box -> (tested[0] = box) != null, 0, 0, 0);
            // A zero-size or NaN box is replaced by one with edges averaging 4, minX -2 and minZ
            // -7, for a player at x 0, z -5.
            assertEquals(4.0, tested[0].getAverageEdgeLength());
            assertEquals(-2.0, tested[0].minX);
            assertEquals(-7.0, tested[0].minZ);
        }
    }

    @Test
    void nameTagsShowWithin64BlocksOnly() {
        render(player("Tester", 0, 0, -5));
        // The background is 2 * (18 + 1) font units wide for six letters.
        assertEquals(76, row(TAG_TOP));
        // There must be more than 100 lit pixels inside the tag area below its top row.
        assertTrue(TestDisplay.lit(390, 68, 464, 86) > 100);

        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        render(player(null, 0, 0, -5));
        // Nothing may light up: a nameless player, a label 70 blocks off and a named player 65
        // blocks off all draw no tag.
        this.renderer.renderLivingLabel(player(null, 0, 0, -70), 0, 0, -70, "Label", 0.0F, 0.0D);
        render(player("Tester", 0, 0, -65));
        assertEquals(0, TestDisplay.lit(0, 0, TestDisplay.WIDTH, TestDisplay.HEIGHT));

        this.renderer.renderLivingLabel(player(null, 0, 0, -5), 0, 0, -5, "Label", 0.0F, 0.0D);
        // A label at 5 blocks is drawn even on a nameless entity: 64 = 2 * (15 + 1) * 2 pixels.
        assertEquals(64, row(TAG_TOP));
    }

    @Test
    void sneakModeGivesEveryPlayerTheUsersTagLowerWhileSneaking() {
        this.mc.gameSettings.sneakNameTags = true;
        this.mc.session = new Session("Me", "1");
        render(player(null, 0, 0, -5));
        // With sneak tags on, a nameless player shows the session name Me: 2 * (6 + 1) font units,
        // or 28 pixels.
        assertEquals(2 * (6 + 1) * 2, row(TAG_TOP));

        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        EntityPlayer sneaking = player(null, 0, 0, -5);
        sneaking.sneaking = true;
        render(sneaking);
        // A sneaking player's tag leaves the usual top row dark.
        assertEquals(0, row(TAG_TOP));
        // 0.3 blocks lower is 22.5 pixels.
        assertEquals(2 * (6 + 1) * 2, row(TAG_TOP + 23));

        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        Entity other = new Entity();
        other.setPosition(0, 0, -5);
        render(other);
        // A bare Entity, not a player, gets no sneak tag.
        assertEquals(0, TestDisplay.lit(0, 0, TestDisplay.WIDTH, TestDisplay.HEIGHT));
    }

    @Test
    void rankIconWidensTheTagAndFollowsRedNamesAndTextShadow() {
        this.mc.gameSettings.sneakNameTags = true;
        this.mc.session = new Session("Me", "1");
        // A scoreboard objective keyed by the player's team, red, turns on the rank icon.
        this.manager.getScoreboard().objectives.put("red", new ScoreObjective(1));
        EntityPlayer player = player(null, 0, 0, -5);
        player.team = "red";
        render(player);
        // Half of (12 + 18) font units, plus one on each side.
        assertEquals(2 * (15 + 1) * 2, row(TAG_TOP));
        // Rendering loads these two textures and never the plain nametags/c.png.
        assertTexture("client/nametags/default/default_c.png");
        assertTexture("client/nametags/default.png");
        assertNull(this.mc.getTextureManager().getTexture(new ResourceLocation("client/nametags/c.png")));

        BaseEntityRenderer.redNames.add("Me");
        BaseEntityRenderer.redNames.add("Someone");
        // With the user's name in redNames and text shadow on, the shadow variants load instead.
        this.mc.gameSettings.nameTagShadow.value = true;
        render(player);
        assertTexture("client/nametags/shadow/rank/c.png");
        assertTexture("client/nametags/shadow/b.png");
        assertNull(this.mc.getTextureManager().getTexture(new ResourceLocation("client/nametags/default/shadow/c.png")));

        BaseEntityRenderer.redNames.remove("Me");
        render(player);
        // Someone alone doesn't count: only the session user's name selects the shadow/rank path.
        assertTexture("client/nametags/default/shadow/c.png");

        player.team = "blue";
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        render(player);
        // A team with no objective drops the icon and goes back to the plain 28-pixel tag.
        assertEquals(2 * (6 + 1) * 2, row(TAG_TOP));
    }

    private void assertTexture(String path) {
        assertNotNull(this.mc.getTextureManager().getTexture(new ResourceLocation(path)), path);
    }

    @Test
    void entityTextureOverrideWinsAndOnlyTwoNullsBindNothing() {
        EntityPlayer player = player(null, 0, 0, -5);
        ResourceLocation override = new ResourceLocation("client/nametags/c.png");
        // A player binds its own texture; with an override set, the override's GL id is what gets
        // bound.
        assertTrue(this.renderer.bindEntityTexture(player));
        this.renderer.setTextureOverride(override);
        assertTrue(this.renderer.bindEntityTexture(player));
        assertEquals(this.mc.getTextureManager().getTexture(override).getGlId(), GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));

        BaseEntityRenderer untextured = new BaseEntityRenderer(this.manager) {
            @Override
            protected ResourceLocation getEntityTexture(Entity entity) {
                return null;
            }
        };
        // A null entity texture binds nothing and returns false, unless an override is set.
        assertFalse(untextured.bindEntityTexture(player));
        untextured.setTextureOverride(override);
        assertTrue(untextured.bindEntityTexture(player));
    }

    @Test
    void shadowFadesWithHeightAndDistanceAndHasItsSwitches() {
        // Looking straight down: the block at x 0, z 0 is under window pixel 464, 277.
        view(0);
        GL11.glRotatef(90, 1, 0, 0);
        int onGround = shadowBrightness(player(null, 0.5, 0, 0.5));
        int raised = shadowBrightness(player(null, 0.5, 1, 0.5));
        // The same shadow, seen by a viewer 128 blocks away along x, must be dimmer.
        this.manager.renderViewEntity = player(null, 128.5, 0, 0.5);
        int far = shadowBrightness(player(null, 0.5, 0, 0.5));
        // Raising the entity or moving the viewer away fades the shadow without removing it.
        assertTrue(onGround > raised && raised > 0, onGround + " " + raised);
        assertTrue(onGround > far && far > 0, onGround + " " + far);

        this.manager.renderViewEntity = player(null, 0, 0, 0);
        EntityPlayer invisible = player(null, 0.5, 0, 0.5);
        invisible.invisible = true;
        // Invisibility, the manager's shadow switch and the game's shadow setting each remove the
        // shadow.
        assertEquals(0, shadowBrightness(invisible));
        this.manager.shadowEnabled = false;
        assertEquals(0, shadowBrightness(player(null, 0.5, 0, 0.5)));
        this.manager.shadowEnabled = true;
        this.mc.gameSettings.shadows = false;
        assertEquals(0, shadowBrightness(player(null, 0.5, 0, 0.5)));
    }

    private int shadowBrightness(Entity entity) {
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        this.renderer.renderEntity(entity, entity.posX, entity.posY, entity.posZ, 0.0F, 0.0F);
        // Reads the lowest colour byte of the pixel over the block under the entity.
        return TestDisplay.pixel(464, 277) & 0xFF;
    }

    @Test
    void burningEntitiesGetFireExceptMarkerArmorStands() {
        view(0);
        // Shadows are off, so only fire can light pixels.
        this.mc.gameSettings.shadows = false;
        EntityPlayer player = player(null, 0, 0, -5);
        this.renderer.renderEntity(player, 0, 0, -5, 0.0F, 0.0F);
        // A player that is not burning lights nothing; burning adds more than 3000 lit pixels
        // around it.
        assertEquals(0, TestDisplay.lit(0, 0, TestDisplay.WIDTH, TestDisplay.HEIGHT));
        player.burning = true;
        this.renderer.renderEntity(player, 0, 0, -5, 0.0F, 0.0F);
        assertTrue(TestDisplay.lit(380, 100, 474, 240) > 3000);

        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        EntityArmorStand stand = new EntityArmorStand();
        stand.setPosition(0, 0, -5);
        stand.burning = true;
        stand.marker = true;
        // A burning marker stand gets no fire, but a non-marker one does.
        this.renderer.renderEntity(stand, 0, 0, -5, 0.0F, 0.0F);
        assertEquals(0, TestDisplay.lit(0, 0, TestDisplay.WIDTH, TestDisplay.HEIGHT));
        stand.marker = false;
        this.renderer.renderEntity(stand, 0, 0, -5, 0.0F, 0.0F);
        assertTrue(TestDisplay.lit(380, 100, 474, 240) > 3000);
    }

    @Test
    void boundingBoxIsDrawnAtTheOffsetAndLeavesNoTranslation() {
        view(0);
        BaseEntityRenderer.drawBoundingBox(new AxisAlignedBB(0, 0, 0, 1, 1, 1), 2, 0, -5);
        // A unit box offset 2 blocks right lights exactly one 75 by 75 square and nothing around
        // the origin.
        assertEquals(75 * 75, TestDisplay.lit(500, 100, 700, 300));
        assertEquals(0, TestDisplay.lit(300, 100, 500, 300));

        WorldRenderer buffer = Tessellator.getInstance().getWorldRenderer();
        buffer.begin(GL11.GL_QUADS, DefaultVertexFormats.POSITION_COLOR);
        buffer.pos(-0.2, -0.2, -5).color(1, 1, 1, 1).endVertex();
        buffer.pos(0.2, -0.2, -5).color(1, 1, 1, 1).endVertex();
        buffer.pos(0.2, 0.2, -5).color(1, 1, 1, 1).endVertex();
        buffer.pos(-0.2, 0.2, -5).color(1, 1, 1, 1).endVertex();
        // A quad drawn afterwards at the origin must land white on the centre pixel, which shows
        // that drawBoundingBox left no translation behind.
        Tessellator.getInstance().draw();
        assertEquals(0xFFFFFF, TestDisplay.pixel(427, 240));
    }
}
