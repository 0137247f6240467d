// Stands in for the game's plain text component.
package ixledor;

public class ChatComponentText extends ChatComponent {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    @Override
    protected String ownText() {
        return this.text;
    }
}
