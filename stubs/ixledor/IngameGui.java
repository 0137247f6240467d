// Stands in for the game's in-game GUI: the tick counter and the chat it owns.
package ixledor;

public class IngameGui {
    public final ChatHud chat;
    public int updateCounter;

    public IngameGui(Minecraft mc) {
        this.chat = new ChatHud(mc);
    }

    public int getUpdateCounter() {
        return this.updateCounter;
    }
}
