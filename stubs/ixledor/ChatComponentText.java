// Stands in for the game's plain text component.
package ixledor;

public class ChatComponentText {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    public String getFormattedText() {
        return this.text;
    }
}
