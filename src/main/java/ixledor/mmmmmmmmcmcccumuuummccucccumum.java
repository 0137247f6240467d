package ixledor;

/** The settings manager of the HUD elements at one anchor. */
public class mmmmmmmmcmcccumuuummccucccumum {
    public final cuumummuuucmccccuuuuucuccuummm anchor;

    public mmmmmmmmcmcccumuuummccucccumum(cuumummuuucmccccuuuuucuccuummm anchor) {
        this.anchor = anchor;
    }
}
