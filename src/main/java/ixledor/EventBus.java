/*
 * Keeps handler lists keyed by event class in a public map, and creates each list on the first
 * register for that class.
 */
package ixledor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** The client's event bus: handlers by event class. */
public class EventBus {
    public final Map<Class, List<Consumer>> handlers = new HashMap<>();

    public void register(Class eventClass, Consumer handler) {
        this.handlers.computeIfAbsent(eventClass, key -> new ArrayList<>()).add(handler);
    }

    /**
     * Unknown classes are ignored; only the first equal handler is removed, so a handler
     * registered twice needs two calls.
     */
    public void unregister(Class eventClass, Consumer handler) {
        List<Consumer> registered = this.handlers.get(eventClass);
        if (registered != null) {
            registered.remove(handler);
        }
    }
}
