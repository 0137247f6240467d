// Stands in for the game's positioned sound.
package ixledor;

public class mcummcummmcumcmmmmmumuumumucuc {
    public final mmcummcucmuucmmmmccumcmuuuumuu location;
    public final float pitch;

    private mcummcummmcumcmmmmmumuumumucuc(mmcummcucmuucmmmmccumcmuuuumuu location, float pitch) {
        this.location = location;
        this.pitch = pitch;
    }

    public static mcummcummmcumcmmmmmumuumumucuc cmcucmmummuuumummcmcmuucccccmc(mmcummcucmuucmmmmccumcmuuuumuu location, float pitch) {
        return new mcummcummmcumcmmmmmumuumumucuc(location, pitch);
    }
}
