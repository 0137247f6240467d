// Stands in for the game's positioned sound.
package ixledor;

/**
 * Holds only the location and pitch; no volume or position.
 */
public class PositionedSound {
    public final ResourceLocation location;
    public final float pitch;

    private PositionedSound(ResourceLocation location, float pitch) {
        this.location = location;
        this.pitch = pitch;
    }

    public static PositionedSound create(ResourceLocation location, float pitch) {
        return new PositionedSound(location, pitch);
    }
}
