// Stands in for the game's chat line: a component with the tick it arrived at and its id.
package ixledor;

public class ChatLine {
    private final int updateCounter;
    private final ChatComponent component;
    private final int id;

    public ChatLine(int updateCounter, ChatComponent component, int id) {
        this.updateCounter = updateCounter;
        this.component = component;
        this.id = id;
    }

    public int getUpdateCounter() {
        return this.updateCounter;
    }

    public ChatComponent getComponent() {
        return this.component;
    }

    public int getId() {
        return this.id;
    }
}
