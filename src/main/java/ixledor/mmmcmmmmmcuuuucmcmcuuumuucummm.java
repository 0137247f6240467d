package ixledor;

public class mmmcmmmmmcuuuucmcmcuuumuucummm extends ucucmucuccuuuummuucmmcuccmucum {
    @Override
    public void cmcucmmummuuumummcmcmuucccccmc(float mouseX, float mouseY, boolean free) {
        this.drawFrame("F1", -1, mouseX, mouseY);
    }

    @Override
    public void cmcucmmummuuumummcmcmuucccccmc(float mouseX, float mouseY, int button, boolean free) {
        this.pressFrame(mouseX, mouseY, free);
    }
}
