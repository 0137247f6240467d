package ixledor;

import java.util.HashMap;
import java.util.Map;

/** The key totals read from the server's key summary, by kind. */
public class mucumumuumcucmcumuuummummmuccc {
    private final Map<String, Integer> totals = new HashMap<>();

    public Map<String, Integer> cmcucmmummuuumummcmcmuucccccmc() {
        return this.totals;
    }
}
