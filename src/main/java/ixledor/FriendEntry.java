/*
 * Wraps one Friend as a row of the friends list panel.
 */
package ixledor;

public class FriendEntry {
    private final Friend friend;

    public FriendEntry(Friend friend) {
        this.friend = friend;
    }

    public Friend getFriend() {
        return this.friend;
    }
}
