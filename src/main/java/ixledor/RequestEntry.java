/*
 * Wraps one FriendRequest as a row of the requests list panel.
 */
package ixledor;

public class RequestEntry {
    private final FriendRequest request;

    public RequestEntry(FriendRequest request) {
        this.request = request;
    }

    public FriendRequest getRequest() {
        return this.request;
    }
}
