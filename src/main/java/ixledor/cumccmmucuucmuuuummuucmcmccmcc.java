package ixledor;

public class cumccmmucuucmuuuummuucmcmccmcc extends HudElement {
    public cumccmmucuucmuuuummuucmcmccmcc(String name) {
        super(name);
    }
}
