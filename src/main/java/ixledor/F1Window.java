/*
 * A draggable window titled F1 in white (-1 as ARGB); a press on its title bar starts a drag.
 */
package ixledor;

public class F1Window extends Component {
    @Override
    public void draw(float mouseX, float mouseY, boolean free) {
        this.drawFrame("F1", -1, mouseX, mouseY);
    }

    @Override
    public void mouseClicked(float mouseX, float mouseY, int button, boolean free) {
        this.pressFrame(mouseX, mouseY, free);
    }
}
