/*
 * Holds friends by name in insertion order and hands out the live map for editing.
 */
package ixledor;

import java.util.LinkedHashMap;
import java.util.Map;

/** The client's friends by name. */
public class FriendManager {
    private final Map<String, Friend> friends = new LinkedHashMap<>();

    public Map<String, Friend> getFriends() {
        return this.friends;
    }
}
