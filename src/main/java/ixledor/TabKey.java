/*
 * Reports whether Tab is held right now by polling LWJGL's keyboard.
 */
package ixledor;

import org.lwjgl.input.Keyboard;

public class TabKey {
    public static boolean isDown() {
        return Keyboard.isKeyDown(Keyboard.KEY_TAB);
    }
}
