// Stands in for the game's in-game GUI: the tick counter and the chat it owns.
package ixledor;

public class IngameGui {
    public final ChatHud chat;
    public int updateCounter;

    public IngameGui(ccumcmmmmucuuummccuuuummcccumu mc) {
        this.chat = new ChatHud(mc);
    }

    public int cmmcmuuccmmuummcuumuucmcmcucuu() {
        return this.updateCounter;
    }
}
