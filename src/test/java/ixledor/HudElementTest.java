/*
 * Checks how HUD elements are configured: which settings an element gets from its class and name,
 * how enabling registers event handlers and marks the client's hudChanged flag against the saved
 * state, how an anchor turns into a GL transform and an anchored position, and element types,
 * per-anchor setting managers and hiding. Each test builds a Minecraft and starts the client
 * first, so the event bus and hudChanged flag belong to the started client.
 */
package ixledor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.FloatBuffer;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

class HudElementTest {
    private Client client;

    @BeforeEach
    void setUp() {
        new Minecraft();
        this.client = Client.getInstance();
        this.client.start();
    }

    /**
     * Setting names in order; every section header is named "label", and its title is its value.
     */
    private static List<String> names(HudElement element) {
        return ((List<Setting>) element.getSettings()).stream().map(setting -> setting.name).collect(Collectors.toList());
    }

    @Test
    void settingsFollowTheElementType() {
        HudElement plain = new ClockElement("Clock");
        assertEquals(List.of("Scale", "label", "Show Background", "Corner Radius", "Background Width", "Background Height", "label", "24 Time Format", "Show Indicator", "Bracket Style", "label", "Text Color", "Brackets Color", "Background Color"), names(plain));
        assertEquals(1.0F, plain.scale.getValue());
        assertEquals(0.5F, plain.scale.min);
        assertEquals(1.5F, plain.scale.max);
        // Index 1 is the first section header, and its value is its title.
        assertEquals("Background Options", ((Setting) plain.getSettings().get(1)).getValue());
        assertEquals(true, plain.showBackground.getValue());
        assertEquals(0, plain.cornerRadius.getValue());
        assertEquals(10, plain.cornerRadius.max);
        assertEquals(56, plain.backgroundWidth.getValue());
        assertEquals(12, plain.backgroundHeight.min);
        assertEquals("None", plain.bracketStyle.getValue());
        assertArrayEquals(new String[] { "None", "Brackets", "Parentheses", "Braces" }, plain.bracketStyle.options);
        assertEquals(-1, plain.textColor.getValue());
        // The background colour takes the full signed int range, starting at Integer.MIN_VALUE, so
        // colour values can be negative, as the text colour of -1 shows.
        assertEquals(Integer.MIN_VALUE, plain.backgroundColor.min);
        assertEquals(1862270976, plain.backgroundColor.getValue());

        // Settings depend on the name passed in, not only on the class: a ClockElement named Zoom
        // has no Scale, and each named element below gets its own list.
        assertNull(new ClockElement("Zoom").scale);
        assertEquals(List.of("Scale"), names(new ccuumuumcmcmuucucumcumumuumcuc("Keystrokes")));
        assertEquals(List.of("Scale", "Corner Radius"), names(new ucucucccmcmmumcuuucumuuuucuuum("Armor")));
        assertEquals(List.of("Scale", "label", "Show Background", "Show Server Icon", "Corner Radius", "label", "Bracket Style", "label", "Text Color", "Brackets Color", "Background Color"), names(new ServerElement("Server")));
        assertEquals(List.of("Scale", "label", "Show Background", "Corner Radius", "label", "label", "Text Color", "Brackets Color", "Background Color"), names(new mumuumucmcccuuucummcmmumcmuucm("Ping")));
        assertEquals(false, plain.use24HourFormat.getValue());
        Setting indicator = new PotCounterElement("Potions").indicatorType;
        assertEquals("Pot", indicator.getValue());
        assertArrayEquals(new String[] { "Pot", "Potion" }, indicator.options);
        assertEquals(false, new CpsElement("CPS").showRightClickCps.getValue());
        assertEquals(false, new muucccuumcccumuuucmcmcummmcmmu("FPS").dynamicTextColor.getValue());
        // A setting that does not apply to an element is left null on it.
        assertNull(plain.indicatorType);
        assertNull(plain.showServerIcon);
    }

    @Test
    void enablingRegistersHandlersOnceAndMarksChangesAgainstTheSavedState() {
        HudElement element = new ClockElement("Clock");
        Consumer handler = event -> {
        };
        // The handler goes onto the client's event bus only while the element is enabled.
        element.registerEvent(String.class, handler);

        // Enabling twice keeps a single handler, and the change from the default disabled state
        // marks hudChanged.
        element.setEnabled(true);
        element.setEnabled(true);
        assertEquals(1, this.client.eventBus.handlers.get(String.class).size());
        assertTrue(this.client.hudChanged);
        this.client.hudChanged = false;
        // Disabling removes the handler, and because disabled matches the saved state, hudChanged
        // stays false.
        element.setEnabled(false);
        assertTrue(this.client.eventBus.handlers.get(String.class).isEmpty());
        assertFalse(this.client.hudChanged);

        // setEnabledSynced moves the saved state as well: it enables and registers without
        // marking, after which enabling again marks nothing and disabling does.
        element.setEnabledSynced(true);
        assertTrue(element.isEnabled());
        assertFalse(this.client.hudChanged);
        assertEquals(1, this.client.eventBus.handlers.get(String.class).size());
        element.setEnabled(true);
        assertFalse(this.client.hudChanged);
        element.setEnabled(false);
        assertTrue(this.client.hudChanged);
        assertTrue(this.client.eventBus.handlers.get(String.class).isEmpty());
    }

    @Test
    void anchorTransformAndAnchoredPositionAgree() {
        TestDisplay.clear();
        ScaledScreen sr = new ScaledScreen(Minecraft.getMinecraft());
        HudElement element = new ClockElement("Clock");
        // At scale 1.5 the 56 by 17 box covers 84 by 25.5 units; with a 2-unit margin on the 427
        // by 240 scaled screen, that gives for example 427 - 84 - 2 = 341 and 240 - 25.5 - 2 =
        // 212.5.
        element.setSize(56, 17);
        element.scale.setValue(1.5F);
        element.setOffset(12, -6);
        // Expected top-left corner for each anchor, indexed by ordinal, before the 12, -6 offset
        // is added.
        float[][] expected = { { 2, 2 }, { 2, 107.25F }, { 2, 212.5F }, { 171, 2 }, { 171, 107.25F }, { 129, 212.5F }, { 213.5F, 212.5F }, { 341, 2 }, { 343, 107.25F }, { 343, 214.5F } };
        FloatBuffer matrix = BufferUtils.createFloatBuffer(16);
        for (Anchor anchor : Anchor.values()) {
            element.setDefaultAnchor(anchor);
            GL11.glLoadIdentity();
            // Each pass starts from identity; matrix element 0 is the x scale, and elements 12 and
            // 13 are the translation, which must equal the corner plus the offset.
            element.applyAnchorTransform(sr);
            GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, matrix);
            float[] at = expected[anchor.ordinal()];
            assertEquals(1.5F, matrix.get(0), 1e-4);
            assertEquals(at[0] + 12, matrix.get(12), 1e-3, anchor.name());
            assertEquals(at[1] - 6, matrix.get(13), 1e-3, anchor.name());
            // getAnchoredPosition divides by the scale, giving the position in element units;
            // passing true includes the offset and false leaves it out.
            assertArrayEquals(new float[] { (at[0] + 12) / 1.5F, (at[1] - 6) / 1.5F }, element.getAnchoredPosition(sr, true), 1e-3F);
            assertArrayEquals(new float[] { at[0] / 1.5F, at[1] / 1.5F }, element.getAnchoredPosition(sr, false), 1e-3F);
        }
    }

    @Test
    void anchorAndScalableChangesAreMarkedAgainstTheirSavedValues() {
        HudElement element = new ClockElement("Clock");
        // Setting the anchor to the default marks nothing, while a different anchor marks
        // hudChanged and becomes the current anchor.
        element.setDefaultAnchor(Anchor.LEFT_TOP);
        element.setAnchor(Anchor.LEFT_TOP);
        assertFalse(this.client.hudChanged);
        element.setAnchor(Anchor.RIGHT_TOP);
        assertTrue(this.client.hudChanged);
        assertSame(Anchor.RIGHT_TOP, element.getAnchor());

        this.client.hudChanged = false;
        // Setting scalable to true marks nothing and false marks hudChanged; after
        // setDynamic(false), setting false again leaves the flag unmarked and isScalable false.
        element.setScalable(true);
        assertFalse(this.client.hudChanged);
        element.setScalable(false);
        assertTrue(this.client.hudChanged);
        this.client.hudChanged = false;
        element.setDynamic(false);
        element.setScalable(false);
        assertFalse(this.client.hudChanged);
        assertFalse(element.isScalable());
    }

    @Test
    void elementTypeAndSettingManagers() {
        HudElement element = new ClockElement("Clock");
        // An element has no type until an icon or label is set, and the one set last decides it.
        assertNull(element.getElementType());
        element.setIcon(new ResourceLocation("client/logo_108_inner.png"), 16, 16);
        assertSame(ElementType.ICON, element.getElementType());
        element.setLabel("XYZ", 1.0F);
        assertSame(ElementType.LABEL, element.getElementType());

        element.setDefaultAnchor(Anchor.LEFT_TOP);
        // Setting managers are shared per default anchor: LEFT_TOP gives the instance
        // SettingManagers holds for it, and changing the default anchor switches to another
        // manager.
        SettingManager manager = element.getSettingManager();
        assertSame(manager, SettingManagers.get(Anchor.LEFT_TOP));
        element.setDefaultAnchor(Anchor.RIGHT_BOTTOM);
        assertNotSame(manager, element.getSettingManager());
    }

    @Test
    void hidingAnEnabledElementDisablesIt() {
        HudElement element = new ClockElement("Clock");
        element.setEnabledSynced(true);
        // Unhiding leaves the element enabled, but hiding it also disables it.
        element.setHidden(false);
        assertTrue(element.isEnabled());
        element.setHidden(true);
        assertFalse(element.isEnabled());
        assertTrue(element.isHidden());
    }
}
