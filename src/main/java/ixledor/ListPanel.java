/*
 * Rows 20 high are drawn inside the component's bounds, shifted by a pixel scroll; subclasses draw
 * each row and may handle clicks. Hover and clicks need free to be true.
 */
package ixledor;

import java.util.List;

public abstract class ListPanel<E> extends Component {
    protected static final float ROW_HEIGHT = 20.0F;
    private final List<E> entries;
    private float scroll;

    protected ListPanel(List<E> entries) {
        this.entries = entries;
    }

    public List<E> getEntries() {
        return this.entries;
    }

    public void refresh() {
        // Clamps scroll to 0..rows*20-height; if every row fits, the upper bound is negative, so
        // scroll becomes 0. Seven rows in a height of 100 allow 0..40.
        this.scroll = Math.max(0.0F, Math.min(this.scroll, this.entries.size() * ROW_HEIGHT - this.height));
    }

    @Override
    public void draw(float mouseX, float mouseY, boolean free) {
        for (int i = 0; i < this.entries.size(); i++) {
            float rowY = this.y + i * ROW_HEIGHT - this.scroll;
            if (rowY >= this.y && rowY + ROW_HEIGHT <= this.y + this.height) {
                boolean hovered = free && this.isHovered(mouseX, mouseY) && mouseY >= rowY && mouseY < rowY + ROW_HEIGHT;
                if (hovered) {
                    Gui.drawRect(this.x, rowY, this.x + this.width, rowY + ROW_HEIGHT, -14145496);
                }
                this.drawEntry(this.entries.get(i), this.x, rowY);
            }
        }
    }

    @Override
    public void mouseClicked(float mouseX, float mouseY, int button, boolean free) {
        // With y 50, scroll 40 and mouseY 75, (75-50+40)/20 gives row 3; the hover test rules out
        // negative rows.
        int index = (int) ((mouseY - this.y + this.scroll) / ROW_HEIGHT);
        if (free && this.isHovered(mouseX, mouseY) && index < this.entries.size()) {
            this.clickEntry(this.entries.get(index));
        }
    }

    @Override
    public void mouseScrolled(int amount) {
        // Any wheel event moves one row: an amount of 120 lowers scroll by 20.
        this.scroll -= Math.signum(amount) * ROW_HEIGHT;
        this.refresh();
    }

    protected abstract void drawEntry(E entry, float x, float y);

    protected void clickEntry(E entry) {
    }
}
