// Stands in for the game's chat splitter: wraps a component into rows no wider than a width.
package ixledor;

import java.util.ArrayList;
import java.util.List;

public class ucuucmucmmcccmucucmmcummcumcuu {
    private final List<mmcmmcmummcmucucmmuuucccuuuucu> rows = new ArrayList<>();
    private final StringBuilder piece = new StringBuilder();
    private umucmcumcmcuumucumumcumcuucuuu row = new umucmcumcmcuumucumumcumcuucuuu("");
    private int rowWidth;

    public static List cmcucmmummuuumummcmcmuucccccmc(mmcmmcmummcmucucmmuuucccuuuucu component, int width, GameFont font, boolean trimSpace, boolean forceColor) {
        ucuucmucmmcccmucucmmcummcumcuu splitter = new ucuucmucmmcccmucucmmcummcumcuu();
        for (mmcmmcmummcmucucmmuuucccuuuucu part : component) {
            for (String word : part.ownText().split("(?<= )")) {
                if (splitter.rowWidth > 0 && splitter.rowWidth + font.getStringWidth(word) > width) {
                    splitter.nextRow(part);
                }
                while (word.length() > 1 && font.getStringWidth(word) > width) {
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

    private void endPiece(mmcmmcmummcmucucmmuuucccuuuucu part) {
        this.row.appendSibling(new umucmcumcmcuumucumumcumcuucuuu(this.piece.toString()).setChatStyle(part.ucmuccccucmummuccccumcuummmcmu()));
        this.piece.setLength(0);
    }

    private void nextRow(mmcmmcmummcmucucmmuuucccuuuucu part) {
        this.endPiece(part);
        this.rows.add(this.row);
        this.row = new umucmcumcmcuumucumumcumcuucuuu("");
        this.rowWidth = 0;
    }

    public static String cmcucmmummuuumummcmcmuucccccmc(String text, boolean strip) {
        return strip ? FontRenderer.strip(text) : text;
    }
}
