package ixledor;

/** A row of the friends panel. */
public class uuucmmcucmuuucmcucucumuuumcmum {
    private final umccuumcmumumuucmuuuumcmmcmmum friend;

    public uuucmmcucmuuucmcucucumuuumcmum(umccuumcmumumuucmuuuumcmmcmmum friend) {
        this.friend = friend;
    }

    public umccuumcmumumuucmuuuumcmmcmmum uummmmccccumuuuummuccmmuuuuumc() {
        return this.friend;
    }
}
