/*
 * Keeps integer totals by string key in a map that is handed out for direct editing.
 */
package ixledor;

import java.util.HashMap;
import java.util.Map;

public class KeyData {
    private final Map<String, Integer> totals = new HashMap<>();

    public Map<String, Integer> getTotals() {
        return this.totals;
    }
}
