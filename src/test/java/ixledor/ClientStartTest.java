package ixledor;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

class ClientStartTest {
    @AfterEach
    void releaseShift() {
        TestDisplay.key("Shift_L", false);
    }

    @Test
    void startSetsTheFriendsScreenThatShiftTabOpensOverTheCurrentScreen() {
        TestDisplay.clear();
        ccumcmmmmucuuummccuuuummcccumu mc = new ccumcmmmmucuuummccuuuummcccumu();
        cmcucmmummuuumummcmcmuucccccmc client = cmcucmmummuuumummcmcmuucccccmc.uccccmccmccmmuumcuuccuumuucumc();
        client.start();
        FriendsScreen screen = FriendsScreen.cccmcmuuuuumuccccuumcccmuummmm();
        assertNotNull(screen);
        assertNotNull(client.ccuumuumcmcmuucucumcumumuumcuc());
        mcmumcucumuumumcumcummmmmmmumu chat = new cmummummuummmmmmmmmuccucummmcm();
        mc.cmcucmmummuuumummcmcmuucccccmc(chat);

        client.onKey(Keyboard.KEY_TAB);
        assertSame(chat, mc.muucumcuccmuuuucmumcmuummcuucm);
        TestDisplay.key("Shift_L", true);
        client.onKey(Keyboard.KEY_TAB);
        assertSame(screen, mc.muucumcuccmuuuucmumcmuummcuucm);
        assertSame(chat, TestDisplay.field(screen, "parentScreen"));

        screen.a_('\0', Keyboard.KEY_ESCAPE);
        client.onKey(Keyboard.KEY_TAB);
        assertSame(chat, mc.muucumcuccmuuuucmumcmuummcuucm);
    }
}
