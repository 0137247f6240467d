// Stands in for the game's session: the signed-in user.
package ixledor;

public class Session {
    private final String username;

    public Session(String username) {
        this.username = username;
    }

    public String getUsername() {
        return this.username;
    }
}
