// Stands in for the game's sound handler: there is no audio device, so sounds played are listed.
package ixledor;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler {
    public final List<PositionedSound> played = new ArrayList<>();

    public void playSound(PositionedSound sound) {
        this.played.add(sound);
    }
}
