package ixledor;

public abstract class Component {
    protected float x, y, width, height;
    private boolean dragging;
    private float dragX, dragY;

    public void setBounds(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getHeight() {
        return this.height;
    }

    public boolean isHovered(float mouseX, float mouseY) {
        return mouseX >= this.x && mouseX < this.x + this.width && mouseY >= this.y && mouseY < this.y + this.height;
    }

    public abstract void draw(float mouseX, float mouseY, boolean free);

    public void mouseClicked(float mouseX, float mouseY, int button, boolean free) {
    }

    public void mouseReleased(float mouseX, float mouseY, int button) {
        this.dragging = false;
    }

    public void mouseScrolled(int amount) {
    }

    /** A press on a window's title bar starts a drag; the release ends it. */
    protected void pressFrame(float mouseX, float mouseY, boolean free) {
        this.dragging = free && this.isHovered(mouseX, mouseY) && mouseY < this.y + 14;
        this.dragX = mouseX - this.x;
        this.dragY = mouseY - this.y;
    }

    /** A window frame: a title bar with the title over a dark body; while dragged, it follows the pointer. */
    protected void drawFrame(String title, int titleColor, float mouseX, float mouseY) {
        if (this.dragging) {
            this.x = mouseX - this.dragX;
            this.y = mouseY - this.dragY;
        }
        Gui.drawRect(this.x, this.y, this.x + this.width, this.y + this.height, -14671840);
        Gui.drawRect(this.x, this.y, this.x + this.width, this.y + 14, -15395563);
        Client.getInstance().font.drawString(title, this.x + 4, this.y + 3, titleColor);
    }
}
