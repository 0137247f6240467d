// Stands in for the game's chat style: here only its hover event.
package ixledor;

public class ChatStyle {
    public HoverEvent hoverEvent;

    public HoverEvent getHoverEvent() {
        return this.hoverEvent;
    }
}
