package ixledor;

public class umccuumcmumumuucmuuuumcmmcmmum {
    public final String name;
    public ccmcmcmmmcumummummcmcccmmcuccm status;

    public umccuumcmumumuucmuuuumcmmcmmum(String name, ccmcmcmmmcumummummcmcccmmcuccm status) {
        this.name = name;
        this.status = status;
    }

    public static int cmcucmmummuuumummcmcmuucccccmc(ccmcmcmmmcumummummcmcccmmcuccm status) {
        switch (status) {
            case ONLINE:
                return 0xFF55FF55;
            case AWAY:
                return 0xFFFFFF55;
            case BUSY:
                return 0xFFFF5555;
            default:
                return 0xFF808080;
        }
    }
}
