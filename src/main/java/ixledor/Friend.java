/*
 * A friend's fixed name and changeable status, plus the opaque ARGB colour shown for each status.
 */
package ixledor;

public class Friend {
    public final String name;
    public Status status;

    public Friend(String name, Status status) {
        this.name = name;
        this.status = status;
    }

    public static int getStatusColor(Status status) {
        switch (status) {
            case ONLINE:
                return 0xFF55FF55;
            case AWAY:
                return 0xFFFFFF55;
            case BUSY:
                return 0xFFFF5555;
            // HIDDEN has no case, so it is drawn grey.
            default:
                return 0xFF808080;
        }
    }
}
