/*
 * A button that shows the user's own status as a coloured square and a capitalised name, such as
 * "Online +", ending in - when open and + when closed; a free click flips the open flag.
 */
package ixledor;

public class StatusSelector extends Component {
    private boolean open;

    public StatusSelector() {
        // Building one installs it on the client, so getStatusSelector returns the last one built.
        Client.getInstance().statusSelector = this;
    }

    public boolean isOpen() {
        return this.open;
    }

    public void toggle() {
        this.open = !this.open;
    }

    @Override
    public void draw(float mouseX, float mouseY, boolean free) {
        Client client = Client.getInstance();
        boolean hovered = free && this.isHovered(mouseX, mouseY);
        Gui.drawRect(this.x, this.y, this.x + this.width, this.y + this.height, hovered ? -14145496 : -15395563);
        Gui.drawRect(this.x + 6, this.y + 6, this.x + 22, this.y + 22, Friend.getStatusColor(client.getStatus()));
        client.font.drawString(client.getStatusText() + (this.open ? " -" : " +"), this.x + 28, this.y + 10, -1);
    }

    @Override
    public void mouseClicked(float mouseX, float mouseY, int button, boolean free) {
        if (free && this.isHovered(mouseX, mouseY)) {
            this.toggle();
        }
    }
}
