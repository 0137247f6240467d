// Stands in for the game's scaled resolution under the name the client's files use.
package ixledor;

public class ccmmmmccumuucumcmmucuccmummucc extends ScaledScreen {
    public ccmmmmccumuucumcmmucuccmummucc(ccumcmmmmucuuummccuuuummcccumu mc) {
        super(mc);
    }

    public int cmcucmmummuuumummcmcmuucccccmc() {
        return this.scaledWidth;
    }

    public int mcccmmuccmuucmmuummmumcmmmummm() {
        return this.scaledHeight;
    }

    public int cmmcmuuccmmuummcuumuucmcmcucuu() {
        return this.scaleFactor;
    }
}
