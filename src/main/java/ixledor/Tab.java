/*
 * A labelled button that is lighter while hovered and free, and whose label can be replaced.
 */
package ixledor;

public class Tab extends Component {
    private String label;

    public Tab(String label) {
        this.label = label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public void draw(float mouseX, float mouseY, boolean free) {
        boolean hovered = free && this.isHovered(mouseX, mouseY);
        Gui.drawRect(this.x, this.y, this.x + this.width, this.y + this.height, hovered ? -14145496 : -15395563);
        ClientFont font = Client.getInstance().font;
        // Centred: a label 30 wide in a tab 80 wide starts 25 in.
        font.drawString(this.label, this.x + (this.width - font.width(this.label)) / 2, this.y + 6, -1);
    }
}
