// Stands in for the game's chat splitter: wraps a component into rows no wider than a width.
package ixledor;

import java.util.ArrayList;
import java.util.List;

public class ChatSplitter {
    private final List<ChatComponent> rows = new ArrayList<>();
    private final StringBuilder piece = new StringBuilder();
    private ChatComponentText row = new ChatComponentText("");
    private int rowWidth;

    /**
     * Ignores trimSpace and forceColor, both applied by the game.
     */
    public static List splitText(ChatComponent component, int width, FontRenderer font, boolean trimSpace, boolean forceColor) {
        ChatSplitter splitter = new ChatSplitter();
        for (ChatComponent part : component) {
            for (String word : part.ownText().split("(?<= )")) {
                if (splitter.rowWidth > 0 && splitter.rowWidth + font.getStringWidth(word) > width) {
                    splitter.nextRow(part);
                }
                while (word.length() > 1 && font.getStringWidth(word) > width) {
                    // Assumes every character is as wide as a space when cutting a long word,
                    // where the game measures the text.
                    int fits = Math.max(1, (width - splitter.rowWidth) / font.getStringWidth(" "));
                    splitter.piece.append(word, 0, fits);
                    splitter.nextRow(part);
                    word = word.substring(fits);
                }
                splitter.piece.append(word);
                splitter.rowWidth += font.getStringWidth(word);
            }
            splitter.endPiece(part);
        }
        splitter.rows.add(splitter.row);
        return splitter.rows;
    }

    private void endPiece(ChatComponent part) {
        this.row.appendSibling(new ChatComponentText(this.piece.toString()).setChatStyle(part.getChatStyle()));
        this.piece.setLength(0);
    }

    private void nextRow(ChatComponent part) {
        this.endPiece(part);
        this.rows.add(this.row);
        this.row = new ChatComponentText("");
        this.rowWidth = 0;
    }

    public static String stripFormatting(String text, boolean strip) {
        return strip ? FontRenderer.strip(text) : text;
    }
}
