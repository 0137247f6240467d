// Stands in for the game's chat component: its text, siblings and style, iterable over itself and its siblings.
package ixledor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class mmcmmcmummcmucucmmuuucccuuuucu implements Iterable<mmcmmcmummcmucucmmuuucccuuuucu> {
    private final List<mmcmmcmummcmucucmmuuucccuuuucu> siblings = new ArrayList<>();
    private ChatStyle style = new ChatStyle();

    /** The component's own text, without its siblings. */
    protected abstract String ownText();

    public List<mmcmmcmummcmucucmmuuucccuuuucu> cuumcmuccumuummumucucumummuccu() {
        return this.siblings;
    }

    public mmcmmcmummcmucucmmuuucccuuuucu appendSibling(mmcmmcmummcmucucmmuuucccuuuucu sibling) {
        this.siblings.add(sibling);
        return this;
    }

    public ChatStyle ucmuccccucmummuccccumcuummmcmu() {
        return this.style;
    }

    public mmcmmcmummcmucucmmuuucccuuuucu setChatStyle(ChatStyle style) {
        this.style = style;
        return this;
    }

    public String uummmmccccumuuuummuccmmuuuuumc() {
        StringBuilder text = new StringBuilder();
        for (mmcmmcmummcmucucmmuuucccuuuucu part : this) {
            text.append(part.ownText());
        }
        return text.toString();
    }

    public String mmmmcummcucuuumcumcmmmcucuuucu() {
        return this.uummmmccccumuuuummuccmmuuuuumc();
    }

    @Override
    public Iterator<mmcmmcmummcmucucmmuuucccuuuucu> iterator() {
        List<mmcmmcmummcmucucmmuuucccuuuucu> parts = new ArrayList<>();
        parts.add(this);
        for (mmcmmcmummcmucucmmuuucccuuuucu sibling : this.siblings) {
            sibling.forEach(parts::add);
        }
        return parts.iterator();
    }
}
