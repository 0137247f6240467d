/*
 * Serves as the base for on-screen HUD elements. The constructor picks each element's Setting
 * objects by its runtime type, and the rest of the class holds position, size, anchor and enable
 * state. Enabling and disabling attach or detach the handlers stored by registerEvent on the
 * client event bus, so subclasses must call registerEvent before the element is enabled.
 * applyAnchorTransform scales and translates the GL matrix to the element's anchored spot, and
 * getAnchoredPosition computes the same spot without touching GL. The last* and default fields
 * hold the saved state, and several setters call markHudChanged when a new value differs from it.
 */
package ixledor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.lwjgl.opengl.GL11;

/**
 * Holds per-instance layout and enable state; which settings a subclass gets is decided by
 * instanceof checks in this constructor rather than by overriding.
 */
public abstract class HudElement {

    // Element names that get no scale setting
    private final List reservedNames = new ArrayList<>() {{
        // The constructor checks getName() against this list with List.contains, so a match must
        // be exact and case-sensitive, and a listed element keeps scale null.
        add("Block Outline");
        add("Zoom");
        add("Freelook");
    }};
    /**
     * Saved enabled state: setEnabled compares the requested value with it to decide whether to
     * mark the HUD changed, and within this class only setEnabledSynced writes it.
     */
    public boolean lastEnabled = false;
    /**
     * Within this class only setPosition writes these, and it copies the same values into the
     * offsets; the anchor methods read the offsets, not x and y.
     */
    public float x = 0.00f, y = 0.00f;
    public boolean lastScalable = true;
    public float width = 0.00f, height = 0.00f;
    public boolean resizable = true;
    /**
     * Stays null for the names in reservedNames; otherwise a Float from 0.5 to 1.5 that the anchor
     * methods multiply sizes by and divide translations by.
     */
    public Setting scale;
    public Minecraft mc;
    private final String name;
    private final List settings;
    /**
     * Maps an event class to one consumer, so a second registerEvent for the same class replaces
     * the earlier consumer.
     */
    private final Map eventHandlers;
    private boolean hovered = false;
    private boolean hidden = false;
    private boolean enabled = false;
    /**
     * Both anchor methods switch on this value, and setAnchor compares new values with
     * defaultAnchor rather than with this field.
     */
    private Anchor anchor;
    public Anchor defaultAnchor;
    /**
     * Added to the anchor point in screen units before the division by scale, so an offset of 10
     * moves the element 10 screen units at any scale.
     */
    private float offsetX = 0.00f, offsetY = 0.00f;
    private boolean scalable = true;
    private List childSettings;
    // Element type fields
    private ElementType elementType;
    /**
     * Filled together with iconWidth and iconHeight by setIcon, and left null unless a subclass
     * calls it.
     */
    private ResourceLocation icon;
    private float iconWidth, iconHeight;
    private String label;
    private float labelSize;
    /**
     * Each of these Setting fields stays null unless the constructor's type checks create it, so
     * code that reads one must allow for elements that lack it.
     */
    public Setting showIndicator;
    public Setting bracketStyle;
    public Setting extraSetting;
    public Setting showBackground;
    public Setting backgroundHeight;
    public Setting backgroundWidth;
    public Setting bracketsColor;
    public Setting textColor;
    public Setting backgroundColor;
    public Setting use24HourFormat;
    public Setting showRightClickCps;
    public Setting dynamicTextColor;
    public Setting indicatorType;
    public Setting showServerIcon;
    public Setting cornerRadius;

    public HudElement(String name) {
        // Assigned before anything else because the reserved-name check below calls getName().
        this.name = name;
        this.eventHandlers = new HashMap();
        this.mc = Minecraft.getMinecraft();
        this.childSettings = new ArrayList<>();
        this.settings = new ArrayList<>();

        // Include scale setting except for reserved elements
        if (!reservedNames.contains(getName())) {
            // At the default 1.0 the anchor math leaves sizes unchanged; at 1.5 an element 40
            // units wide takes 60 screen units.
            this.scale = new Setting(this, "Scale")
                    .setValue(1.0f)
                    .setRange(0.5f, 1.5f);
        }

        // Elements of these types get none of the settings below
        boolean isDynamic = (this instanceof ccuuuccuuccmccuuumcucumccuumcm) ||
                (this instanceof mmmcmmmccmcuummmmcucmmmcmccuum) ||
                (this instanceof umccuuumuumcccmuuucuuucumumucm) ||
                (this instanceof mcummuccuuuummcmcmcuuumumucumc) ||
                (this instanceof mmcmccmccmcmcmuuuucmmcmmmmcumc) ||
                (this instanceof mmcucccumucuucccuumcmcuucccmum) ||
                (this instanceof umuuccmucmmccccucmmcmucummmmmc) ||
                (this instanceof uumcmcucmuuccummucmmmucccccmcc) ||
                (this instanceof mmcumuuuucmmuccmmucumccuuumumu) ||
                (this instanceof cccmmccmcmucumuuuumuccucumuccc) ||
                (this instanceof ucmuucmmucuccucucucmuumcuumumm) ||
                (this instanceof cucuccuumcmcuucumummmcmucmmucm) ||
                (this instanceof ccuucccmmccmucummuumcuccucumcu) ||
                (this instanceof ccuumuumcmcmuucucumcumumuumcuc);

        // Types matched by isDynamic stop here with at most the scale setting. The type tested
        // next skips the background and text blocks and gets only Corner Radius.
        if (!isDynamic) {
            if (!(this instanceof ucucucccmcmmumcuuucumuuuucuuum)) {
                // Background options
                new Setting(this, "label").setValue("Background Options"); // Dummy for UI label

                // Created for every type that reaches this block; showServerIcon is added only
                // when the element is also a ServerElement.
                this.showBackground = new Setting(this, "Show Background")
                        .setValue(true);

                // Show Server Icon toggle for this element type only
                if (this instanceof ServerElement) {
                    this.showServerIcon = new Setting(this, "Show Server Icon")
                            .setValue(true);
                }
            }

            // Corner radius slider
            this.cornerRadius = new Setting(this, "Corner Radius")
                    .setValue(0)
                    .setRange(0, 10);

            // Corner Radius above is created for every non-dynamic type, including the one
            // excluded here.
            if (!(this instanceof ucucucccmcmmumcuuucumuuuucuuum)) {
                // Types ServerElement and mumuumucmcccuuucummcmmumcmuucm get no
                // background size, and so backgroundWidth and backgroundHeight stay null for them.
                if (!(this instanceof ServerElement)
                        && !(this instanceof mumuumucmcccuuucummcmmumcmuucm)) {
                    this.backgroundWidth = new Setting(this, "Background Width")
                            .setValue(56)
                            .setRange(52, 65);
                }
                // Uses the same condition as backgroundWidth, so an element has both background
                // size settings or neither.
                if (!(this instanceof ServerElement)
                        && !(this instanceof mumuumucmcccuuucummcmmumcmuucm)) {
                    this.backgroundHeight = new Setting(this, "Background Height")
                            .setValue(17)
                            .setRange(12, 24);
                }

                // Text options
                new Setting(this, "label").setValue("Text Options"); // Dummy for UI label

                // 24-hour time option
                if (this instanceof ClockElement) {
                    this.use24HourFormat = new Setting(this, "24 Time Format")
                            .setValue(false);
                }

                // Indicator type option
                if (this instanceof PotCounterElement) {
                    this.indicatorType = new Setting(this, "Indicator Type")
                            .setValue("Pot")
                            .setOptions(new String[]{"Pot", "Potion"});
                }

                // Right-click CPS toggle
                if (this instanceof CpsElement) {
                    this.showRightClickCps = new Setting(this, "Show Right Click CPS")
                            .setValue(false);
                }

                // Dynamic text color toggle
                if (this instanceof muucccuumcccumuuucmcmcummmcmmu) {
                    this.dynamicTextColor = new Setting(this, "Dynamic Text Color")
                            .setValue(false);
                }

                // Show Indicator toggle, except for these types
                if (!(this instanceof ServerElement)
                        && !(this instanceof mumuumucmcccuuucummcmmumcmuucm)) {
                    // ServerElement skips this toggle but still gets Bracket Style below, while
                    // the other excluded type gets neither.
                    this.showIndicator = new Setting(this, "Show Indicator")
                            .setValue(true);
                }

                // Bracket style
                if (!(this instanceof mumuumucmcccuuucummcmmumcmuucm)) {
                    this.bracketStyle = new Setting(this, "Bracket Style")
                            .setValue("None")
                            .setOptions("None", "Brackets", "Parentheses", "Braces");
                }

                // Color options
                new Setting(this, "label").setValue("Color Options"); // Dummy for UI label

                // Text Color: supports RGB and alpha
                this.textColor = new Setting(this, "Text Color")
                        .setValue(-1)
                        .setRange(Integer.MIN_VALUE, Integer.MAX_VALUE);

                // Brackets Color: supports RGB and alpha
                this.bracketsColor = new Setting(this, "Brackets Color")
                        .setValue(-5592406)
                        .setRange(Integer.MIN_VALUE, Integer.MAX_VALUE);

                // Background Color: supports RGB and alpha
                this.backgroundColor = new Setting(this, "Background Color")
                        .setValue(1862270976)
                        .setRange(Integer.MIN_VALUE, Integer.MAX_VALUE);
            }
        }
    }

    /**
     * Only records the pair; nothing reaches the event bus until the element is enabled, and a
     * handler added while already enabled is attached only after the next disable and enable.
     */
    protected void registerEvent(Class eventClass, Consumer eventConsumer) {
        this.eventHandlers.put(eventClass, eventConsumer);
    }

    /**
     * Called only on a false-to-true change of enabled, so each stored handler is registered once
     * per enable.
     */
    protected void registerEvents() {
        for (Map.Entry entry : (Set<Map.Entry>) this.eventHandlers.entrySet()) {
            Client.getInstance().eventBus.register((Class) entry.getKey(), (Consumer) entry.getValue());
        }
    }

    /**
     * Called only on a true-to-false change, so it removes exactly the handlers that the matching
     * enable added, provided the map was not changed in between.
     */
    protected void unregisterEvents() {
        for (Map.Entry entry : (Set<Map.Entry>) this.eventHandlers.entrySet()) {
            Client.getInstance().eventBus.unregister((Class) entry.getKey(), (Consumer) entry.getValue());
        }
    }

    /**
     * The change mark depends only on lastEnabled, so it fires even when the element is already in
     * the requested state; registration happens only on a real change. Example: lastEnabled false
     * and enabled true, then setEnabled(true) marks the HUD changed again but registers nothing.
     */
    public void setEnabled(boolean enabled) {
        if (enabled != lastEnabled) {
            // Differs from the saved state
            Client.getInstance().markHudChanged();
        }
        if (enabled) {
            if (!this.enabled) {
                this.enabled = true;
                registerEvents();
            }
        } else {
            if (this.enabled) {
                this.enabled = false;
                unregisterEvents();
            }
        }
    }

    /**
     * Sets the enabled state and records it as the saved state.
     */
    public void setEnabledSynced(boolean enabled) {
        if (enabled) {
            if (!this.enabled) {
                this.enabled = true;
                registerEvents();
            }
        } else {
            if (this.enabled) {
                this.enabled = false;
                unregisterEvents();
            }
        }
        // Copies the resulting state rather than the argument and never calls markHudChanged;
        // afterwards setEnabled with the same value no longer marks the HUD changed.
        lastEnabled = this.enabled;
    }

    /**
     * Leaves x and y untouched, unlike setPosition.
     */
    public void setOffset(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /**
     * Writes one pair to both the offsets and x, y, so the position given becomes a shift from the
     * anchor point, not an absolute screen spot.
     */
    public void setPosition(float x, float y) {
        this.offsetX = x;
        this.offsetY = y;
        this.x = x;
        this.y = y;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public boolean isHovered() {
        return this.hovered;
    }

    public void setHovered(boolean hovered) {
        this.hovered = hovered;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        // Hiding goes through setEnabled, so events are unregistered and the HUD may be marked
        // changed; unhiding does not enable the element again.
        if (hidden && isEnabled()) {
            setEnabled(false);
        }
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getName() {
        return this.name;
    }

    public float getWidth() {
        return this.width;
    }

    public float getHeight() {
        return this.height;
    }

    public float getOffsetX() {
        return this.offsetX;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public float getOffsetY() {
        return this.offsetY;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up here.
     */
    public List getChildSettings() {
        return this.childSettings;
    }

    /**
     * Replaces the list reference, dropping the empty list made in the constructor.
     */
    public void setChildSettings(List childSettings) {
        this.childSettings = childSettings;
    }

    /**
     * Also the stored list itself, not a copy.
     */
    public List getSettings() {
        return this.settings;
    }

    public void applyAnchorTransform(ScaledScreen sr) {
        applyAnchorTransform(sr, this.width, this.height);
    }

    /**
     * Scales the GL matrix first, then translates by anchor and offset divided by scale, since
     * translations after glScalef are multiplied by it; the net shift on screen is anchorX +
     * offsetX. Anchor points use the scaled size so the visible box lines up with the edge.
     * Example: screen width 320, w 40, scale 1.5, MIDDLE_TOP gives scaledWidth 60 and anchorX 160
     * - 30 = 130; the translation is 130 / 1.5 ≈ 86.7, which lands at 130 on screen.
     */
    public void applyAnchorTransform(ScaledScreen sr, float w, float h) {
        float anchorX = 0.0f;
        float anchorY = 0.0f;
        float scaleValue = ((Float) this.scale.getValue()).floatValue();
        GL11.glScalef(scaleValue, scaleValue, scaleValue);
        float scaledWidth = w * scaleValue;
        float scaledHeight = h * scaleValue;
        // Cases with a 2.0 term keep that margin from the edge; MIDDLE_BOTTOM_LEFT ends its box at
        // the screen's centre line and MIDDLE_BOTTOM_RIGHT starts its box there.
        switch (anchor) {
            case LEFT_TOP: {
                anchorX = 2.0f;
                anchorY = 2.0f;
                break;
            }
            case LEFT_MIDDLE: {
                anchorX = 2.0f;
                anchorY = sr.getScaledHeight() / 2 - scaledHeight / 2.0f;
                break;
            }
            case LEFT_BOTTOM: {
                anchorX = 2.0f;
                anchorY = sr.getScaledHeight() - scaledHeight - 2.0f;
                break;
            }
            case MIDDLE_TOP: {
                anchorX = sr.getScaledWidth() / 2 - scaledWidth / 2.0f;
                anchorY = 2.0f;
                break;
            }
            case MIDDLE_MIDDLE: {
                anchorX = sr.getScaledWidth() / 2 - scaledWidth / 2.0f;
                anchorY = sr.getScaledHeight() / 2 - scaledHeight / 2.0f;
                break;
            }
            case MIDDLE_BOTTOM_LEFT: {
                anchorX = sr.getScaledWidth() / 2 - scaledWidth;
                anchorY = sr.getScaledHeight() - scaledHeight - 2.0f;
                break;
            }
            case MIDDLE_BOTTOM_RIGHT: {
                anchorX = sr.getScaledWidth() / 2.0f;
                anchorY = sr.getScaledHeight() - scaledHeight - 2.0f;
                break;
            }
            case RIGHT_TOP: {
                anchorX = sr.getScaledWidth() - scaledWidth - 2.0f;
                anchorY = 2.0f;
                break;
            }
            case RIGHT_MIDDLE: {
                anchorX = sr.getScaledWidth() - scaledWidth;
                anchorY = sr.getScaledHeight() / 2 - scaledHeight / 2.0f;
                break;
            }
            case RIGHT_BOTTOM: {
                anchorX = sr.getScaledWidth() - scaledWidth;
                anchorY = sr.getScaledHeight() - scaledHeight;
                break;
            }
        }
        // The division cancels the glScalef above for the translation, so the anchor and offset
        // act in screen units.
        GL11.glTranslatef(anchorX / scaleValue, anchorY / scaleValue, 0.0f);
        GL11.glTranslatef(this.offsetX / scaleValue, this.offsetY / scaleValue, 0.0f);
    }

    /**
     * Repeats applyAnchorTransform's switch using this.width and this.height and returns the
     * translation it would apply, in scaled coordinates. With includeOffset false it gives the
     * bare anchor point. A change to either switch has to be copied to the other to keep the two
     * results equal.
     */
    public float[] getAnchoredPosition(ScaledScreen sr, boolean includeOffset) {
        float anchorX = 0.0f;
        float anchorY = 0.0f;
        float scaleValue = ((Float) this.scale.getValue()).floatValue();
        float scaledWidth = this.width * scaleValue;
        float scaledHeight = this.height * scaleValue;
        switch (anchor) {
            case LEFT_TOP: {
                anchorX = 2.0f;
                anchorY = 2.0f;
                break;
            }
            case LEFT_MIDDLE: {
                anchorX = 2.0f;
                anchorY = sr.getScaledHeight() / 2 - scaledHeight / 2.0f;
                break;
            }
            case LEFT_BOTTOM: {
                anchorX = 2.0f;
                anchorY = sr.getScaledHeight() - scaledHeight - 2.0f;
                break;
            }
            case MIDDLE_TOP: {
                anchorX = sr.getScaledWidth() / 2 - scaledWidth / 2.0f;
                anchorY = 2.0f;
                break;
            }
            case MIDDLE_MIDDLE: {
                anchorX = sr.getScaledWidth() / 2 - scaledWidth / 2.0f;
                anchorY = sr.getScaledHeight() / 2 - scaledHeight / 2.0f;
                break;
            }
            case MIDDLE_BOTTOM_LEFT: {
                anchorX = sr.getScaledWidth() / 2 - scaledWidth;
                anchorY = sr.getScaledHeight() - scaledHeight - 2.0f;
                break;
            }
            case MIDDLE_BOTTOM_RIGHT: {
                anchorX = sr.getScaledWidth() / 2.0f;
                anchorY = sr.getScaledHeight() - scaledHeight - 2.0f;
                break;
            }
            case RIGHT_TOP: {
                anchorX = sr.getScaledWidth() - scaledWidth - 2.0f;
                anchorY = 2.0f;
                break;
            }
            case RIGHT_MIDDLE: {
                anchorX = sr.getScaledWidth() - scaledWidth;
                anchorY = sr.getScaledHeight() / 2 - scaledHeight / 2.0f;
                break;
            }
            case RIGHT_BOTTOM: {
                anchorX = sr.getScaledWidth() - scaledWidth;
                anchorY = sr.getScaledHeight() - scaledHeight;
                break;
            }
        }
        // The offset is added before dividing, matching the two translations above: in the earlier
        // example with offsetX 10, finalX = (130 + 10) / 1.5 ≈ 93.3.
        float finalX = (anchorX + (includeOffset ? this.offsetX : 0.0f)) / scaleValue;
        float finalY = (anchorY + (includeOffset ? this.offsetY : 0.0f)) / scaleValue;
        return new float[]{finalX, finalY};
    }

    public boolean isScalable() {
        return this.scalable;
    }

    public void setScalable(boolean scalable) {
        // lastScalable holds the saved value of scalable, and setDynamic writes both, so the check
        // is made against lastScalable.
        if (scalable != this.lastScalable) {
            // Differs from the saved state
            Client.getInstance().markHudChanged();
        }
        // lastScalable is not updated here, so every call whose value differs from it marks the
        // HUD changed until setDynamic writes the saved value.
        this.scalable = scalable;
    }

    public Anchor getAnchor() {
        return this.anchor;
    }

    /**
     * Compares with defaultAnchor, not the current anchor, so going back to the default marks
     * nothing, while setting the same non-default anchor again marks the HUD changed again.
     */
    public void setAnchor(Anchor anchor) {
        if (anchor != this.defaultAnchor) {
            // Differs from the default anchor
            Client.getInstance().markHudChanged();
        }
        this.anchor = anchor;
    }

    /**
     * Sets both fields without marking the HUD changed; afterwards setAnchor with this value
     * counts as unchanged.
     */
    public void setDefaultAnchor(Anchor anchor) {
        this.anchor = anchor;
        this.defaultAnchor = anchor;
    }

    public SettingManager getSettingManager() {
        // Looked up from the current anchor on each call, so the result follows setAnchor.
        return SettingManagers.get(this.anchor);
    }

    // ==================== Element Type Methods ====================

    protected void setIcon(ResourceLocation icon, int width, int height) {
        // Whichever of setIcon and setLabel runs last decides elementType; the fields written by
        // the other call keep their old values.
        this.elementType = ElementType.ICON;
        this.icon = icon;
        // The int sizes are widened to float when stored.
        this.iconWidth = width;
        this.iconHeight = height;
    }

    protected void setLabel(String label, float size) {
        this.elementType = ElementType.LABEL;
        this.label = label;
        this.labelSize = size;
    }

    public ElementType getElementType() {
        // Null until a subclass calls setIcon or setLabel.
        return this.elementType;
    }

    public ResourceLocation getIcon() {
        return this.icon;
    }

    public float getIconWidth() {
        return this.iconWidth;
    }

    public float getIconHeight() {
        return this.iconHeight;
    }

    public String getLabel() {
        return this.label;
    }

    public float getLabelSize() {
        return this.labelSize;
    }

    // Sets scalable and its saved state together
    public void setDynamic(boolean dynamic) {
        // Unlike setScalable, it never marks the HUD changed, and a later setScalable with the
        // same value marks nothing either.
        this.scalable = dynamic;
        this.lastScalable = dynamic; // Keep both fields in sync
    }
}
