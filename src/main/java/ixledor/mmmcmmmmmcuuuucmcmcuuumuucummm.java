package ixledor;

/** The window that F1 opens. */
public class mmmcmmmmmcuuuucmcmcuuumuucummm extends ucucmucuccuuuummuucmmcuccmucum {
    @Override
    public void cmcucmmummuuumummcmcmuucccccmc(float mouseX, float mouseY, boolean free) {
        this.drawFrame("F1", -1);
    }
}
