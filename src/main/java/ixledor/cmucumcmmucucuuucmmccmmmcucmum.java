package ixledor;

import org.lwjgl.input.Keyboard;

public class cmucumcmmucucuuucmmccmmmcucmum {
    public static boolean uccccccccumuuummccmuucmumcmumc() {
        return Keyboard.isKeyDown(Keyboard.KEY_TAB);
    }
}
