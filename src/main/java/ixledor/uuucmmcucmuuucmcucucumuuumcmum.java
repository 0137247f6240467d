package ixledor;

public class uuucmmcucmuuucmcucucumuuumcmum {
    private final umccuumcmumumuucmuuuumcmmcmmum friend;

    public uuucmmcucmuuucmcucucumuuumcmum(umccuumcmumumuucmuuuumcmmcmmum friend) {
        this.friend = friend;
    }

    public umccuumcmumumuucmuuuumcmmcmmum uummmmccccumuuuummuccmmuuuuumc() {
        return this.friend;
    }
}
