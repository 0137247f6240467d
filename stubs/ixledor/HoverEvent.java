// Stands in for the game's hover event: the component shown on hover.
package ixledor;

public class HoverEvent {
    private final ChatComponent value;

    public HoverEvent(ChatComponent value) {
        this.value = value;
    }

    public ChatComponent getValue() {
        return this.value;
    }
}
