package ixledor;

public class mmmmmmmmcmcccumuuummccucccumum {
    public final cuumummuuucmccccuuuuucuccuummm anchor;

    public mmmmmmmmcmcccumuuummccucccumum(cuumummuuucmccccuuuuucuccuummm anchor) {
        this.anchor = anchor;
    }
}
