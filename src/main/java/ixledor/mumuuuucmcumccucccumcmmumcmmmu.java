package ixledor;

public class mumuuuucmcumccucccumcmmumcmmmu {
    private final cccuuccmcummcmmucmucumumccmcmu request;

    public mumuuuucmcumccucccumcmmumcmmmu(cccuuccmcummcmmucmucumumccmcmu request) {
        this.request = request;
    }

    public cccuuccmcummcmmucmucumumccmcmu uummmmccccumuuuummuccmmuuuuumc() {
        return this.request;
    }
}
