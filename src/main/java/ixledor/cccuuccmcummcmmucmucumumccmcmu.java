package ixledor;

public class cccuuccmcummcmmucmucumumccmcmu {
    public final String name;

    public cccuuccmcummcmmucmucumumccmcmu(String name) {
        this.name = name;
    }
}
