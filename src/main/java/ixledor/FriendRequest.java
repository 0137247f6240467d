/*
 * A friend request holding only a name, which the requests panel draws.
 */
package ixledor;

public class FriendRequest {
    public final String name;

    public FriendRequest(String name) {
        this.name = name;
    }
}
