/*
 * Gives one SettingManager per anchor, made on the first request and kept in a static EnumMap.
 */
package ixledor;

import java.util.EnumMap;
import java.util.Map;

public class SettingManagers {
    private static final Map<Anchor, SettingManager> managers = new EnumMap<>(Anchor.class);

    public static SettingManager get(Anchor anchor) {
        return managers.computeIfAbsent(anchor, key -> new SettingManager());
    }
}
