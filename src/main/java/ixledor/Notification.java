/*
 * A 150-wide notification box that eases toward a target y on each draw and finishes 5 seconds
 * after its first moveTo. Y reaches the target only through draw's snap or through setY, which is
 * when isSettled holds. SPACING is the stacking pitch, 4 more than the box height.
 */
package ixledor;

public class Notification {
    private static final int WIDTH = 150;
    private static final float SPACING = 40.0F;
    private static final long DISPLAY_TIME = 5000L;
    private final String title;
    private final String[] lines;
    private float x, y, targetY;
    private boolean untitled;
    private long shownAt;

    public Notification(String title, String[] lines, float x, float y) {
        this.title = title;
        this.lines = lines;
        this.x = x;
        this.y = y;
        this.targetY = y;
    }

    public static int getWidth() {
        return WIDTH;
    }

    public static float getSpacing() {
        return SPACING;
    }

    public void setUntitled(boolean untitled) {
        this.untitled = untitled;
    }

    /**
     * Only the first call starts the clock; before any moveTo, isFinished stays false.
     */
    public void moveTo(float targetY) {
        this.targetY = targetY;
        if (this.shownAt == 0L) {
            this.shownAt = System.currentTimeMillis();
        }
    }

    public void setTargetY(float targetY) {
        this.targetY = targetY;
    }

    public float getTargetY() {
        return this.targetY;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getY() {
        return this.y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public boolean isSettled() {
        return this.y == this.targetY;
    }

    public boolean isFinished() {
        return this.shownAt != 0L && System.currentTimeMillis() - this.shownAt > DISPLAY_TIME;
    }

    public void draw() {
        // Moves a quarter of the gap per frame, then snaps once under half a pixel: from 0 toward
        // 40, y goes 10, 17.5, 23.1.
        this.y += (this.targetY - this.y) * 0.25F;
        if (Math.abs(this.targetY - this.y) < 0.5F) {
            this.y = this.targetY;
        }
        ClientFont font = Client.getInstance().font;
        Gui.drawRect(this.x, this.y, this.x + WIDTH, this.y + SPACING - 4, -14671840);
        // The box is 36 high, so a titled box fits two lines (+14, +24) and an untitled one fits
        // three (+4, +14, +24).
        float lineY = this.y + 4;
        if (!this.untitled) {
            font.drawString(this.title, this.x + 5, lineY, -1);
            lineY += 10;
        }
        for (String line : this.lines) {
            // Only the lines that fit the box are drawn; a line is 9 high.
            if (lineY + 9 > this.y + SPACING - 4) {
                break;
            }
            font.drawString(line, this.x + 5, lineY, -5460820);
            lineY += 10;
        }
    }
}
