package ixledor;

import java.util.HashMap;
import java.util.Map;

public class mucumumuumcucmcumuuummummmuccc {
    private final Map<String, Integer> totals = new HashMap<>();

    public Map<String, Integer> cmcucmmummuuumummcmcmuucccccmc() {
        return this.totals;
    }
}
