/*
 * A game screen that holds components in one list, which sets both draw and stacking order, later
 * over earlier. Draws and clicks pass each component a free flag, true only when no later
 * component is under the pointer, so only the topmost one there hovers or acts. Int callbacks
 * forward to float versions that the subclass implements.
 */
package ixledor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.lwjgl.input.Mouse;

public abstract class WindowScreen extends Screen {
    protected final List components = new ArrayList();
    private float floatWidth, floatHeight, previousHeight;

    protected void registerComponents(Component[] components) {
        this.components.addAll(Arrays.asList(components));
    }

    protected void addComponents(Component[] components) {
        this.components.addAll(Arrays.asList(components));
    }

    /**
     * Only components after this one are checked, and any hovered one that is not excluded blocks
     * it. A component not in the list gets index -1, so all are checked.
     */
    protected boolean isUnobstructed(Component component, float mouseX, float mouseY, Component[] excluded) {
        List list = this.components;
        for (int i = list.indexOf(component) + 1; i < list.size(); i++) {
            Component above = (Component) list.get(i);
            if (!Arrays.asList(excluded).contains(above) && above.isHovered(mouseX, mouseY)) {
                return false;
            }
        }
        return true;
    }

    protected void drawComponents(float mouseX, float mouseY, Component[] excluded) {
        // Loops over a copy, so a draw that changes the list can't throw a
        // ConcurrentModificationException mid-loop.
        for (Object each : new ArrayList(this.components)) {
            Component component = (Component) each;
            if (!Arrays.asList(excluded).contains(component)) {
                // Cover is tested with no exclusions, so a component skipped here still blocks
                // hover for those under it.
                component.draw(mouseX, mouseY, this.isUnobstructed(component, mouseX, mouseY, new Component[0]));
            }
        }
    }

    protected void clickComponents(float mouseX, float mouseY, int button, Component[] excluded) {
        for (Object each : new ArrayList(this.components)) {
            Component component = (Component) each;
            if (!Arrays.asList(excluded).contains(component)) {
                component.mouseClicked(mouseX, mouseY, button, this.isUnobstructed(component, mouseX, mouseY, new Component[0]));
            }
        }
    }

    protected void releaseComponents(float mouseX, float mouseY, int button) {
        // Every component gets the release, covered or not, so any window drag ends wherever the
        // pointer is.
        for (Object component : this.components) {
            ((Component) component).mouseReleased(mouseX, mouseY, button);
        }
    }

    protected void handleMouseWheel() {
        // Any non-zero delta of the current mouse event goes to every component, covered or not.
        int wheel = Mouse.getEventDWheel();
        if (wheel != 0) {
            for (Object component : this.components) {
                ((Component) component).mouseScrolled(wheel);
            }
        }
    }

    protected void onClose() {
    }

    public float getWidth() {
        return this.floatWidth;
    }

    public float getHeight() {
        return this.floatHeight;
    }

    public float getPreviousHeight() {
        return this.previousHeight;
    }

    @Override
    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        // Saved before the overwrite, so previousHeight is 0 after the first call and after that
        // is the height before the last resize.
        this.previousHeight = this.floatHeight;
        this.floatWidth = width;
        this.floatHeight = height;
        super.setWorldAndResolution(mc, width, height);
    }

    protected void a_() {
        this.initComponents();
    }

    public abstract void initComponents();

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawScreen(mouseX, mouseY);
    }

    public abstract void drawScreen(float mouseX, float mouseY);

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int button) {
        this.onMouseClicked(mouseX, mouseY, button);
    }

    protected abstract void onMouseClicked(float mouseX, float mouseY, int button);

    @Override
    protected void mouseReleased(int mouseX, int mouseY, int button) {
        this.onMouseReleased(mouseX, mouseY, button);
    }

    public abstract void onMouseReleased(float mouseX, float mouseY, int button);
}
