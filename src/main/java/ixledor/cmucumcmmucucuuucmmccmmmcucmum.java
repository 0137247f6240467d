package ixledor;

import org.lwjgl.input.Keyboard;

/** Whether Tab is held. */
public class cmucumcmmucucuuucmmccmmmcucmum {
    public static boolean uccccccccumuuummccmuucmumcmumc() {
        return Keyboard.isKeyDown(Keyboard.KEY_TAB);
    }
}
