// Stands in for the game's session: the signed-in user.
package ixledor;

public class Session {
    private final String username;
    private final String id;

    public Session(String username, String id) {
        this.username = username;
        this.id = id;
    }

    public String getUsername() {
        return this.username;
    }

    public String getId() {
        return this.id;
    }
}
