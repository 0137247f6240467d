// Stands in for the game's chat component: its text, siblings and style, iterable over itself and its siblings.
package ixledor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ChatComponent implements Iterable<ChatComponent> {
    private final List<ChatComponent> siblings = new ArrayList<>();
    private ChatStyle style = new ChatStyle();

    /** The component's own text, without its siblings. */
    protected abstract String ownText();

    public List<ChatComponent> getSiblings() {
        return this.siblings;
    }

    public ChatComponent appendSibling(ChatComponent sibling) {
        this.siblings.add(sibling);
        return this;
    }

    public ChatStyle getChatStyle() {
        return this.style;
    }

    public ChatComponent setChatStyle(ChatStyle style) {
        this.style = style;
        return this;
    }

    public String getUnformattedText() {
        StringBuilder text = new StringBuilder();
        for (ChatComponent part : this) {
            text.append(part.ownText());
        }
        return text.toString();
    }

    public String getFormattedText() {
        // Returns plain text with no formatting codes from the styles, unlike the game, which
        // inserts them.
        return this.getUnformattedText();
    }

    @Override
    public Iterator<ChatComponent> iterator() {
        List<ChatComponent> parts = new ArrayList<>();
        parts.add(this);
        for (ChatComponent sibling : this.siblings) {
            sibling.forEach(parts::add);
        }
        return parts.iterator();
    }
}
