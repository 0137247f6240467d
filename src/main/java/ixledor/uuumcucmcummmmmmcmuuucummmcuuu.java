package ixledor;

public class uuumcucmcummmmmmcmuuucummmcuuu extends HudElement {
    public uuumcucmcummmmmmcmuuucummmcuuu(String name) {
        super(name);
    }
}
