// Stands in for the game's GUI base with its rectangle fill.
package ixledor;

public class Gui {
    public static void drawRect(float left, float top, float right, float bottom, int color) {
        Shapes.fillRect(left, top, right, bottom, color);
    }
}
