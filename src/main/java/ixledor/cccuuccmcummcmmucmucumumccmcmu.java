package ixledor;

/** A friend request: the name of who sent it. */
public class cccuuccmcummcmmucmucumumccmcmu {
    public final String name;

    public cccuuccmcummcmmucmucumumccmcmu(String name) {
        this.name = name;
    }
}
