/*
 * Checks what Client.start sets up, and how the client's key, tick and overlay hooks act on it,
 * using the test display for key state and pixels.
 */
package ixledor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

class ClientStartTest {
    /**
     * Shift is held through the test display's key state, so it is released after each test and
     * does not carry into the next.
     */
    @AfterEach
    void releaseShift() {
        TestDisplay.key("Shift_L", false);
    }

    @Test
    void startSetsTheFriendsScreenThatShiftTabOpensOverTheCurrentScreen() {
        TestDisplay.clear();
        Minecraft mc = new Minecraft();
        Client client = Client.getInstance();
        client.start();
        FriendsScreen screen = FriendsScreen.getInstance();
        assertNotNull(screen);
        assertNotNull(client.getStatusSelector());
        Screen chat = new ChatScreen();
        mc.displayGuiScreen(chat);

        // Tab alone leaves the chat screen in place; with Shift held it opens the friends screen
        // and records the chat as that screen's parent.
        client.onKey(Keyboard.KEY_TAB);
        assertSame(chat, mc.currentScreen);
        TestDisplay.key("Shift_L", true);
        client.onKey(Keyboard.KEY_TAB);
        assertSame(screen, mc.currentScreen);
        assertSame(chat, TestDisplay.field(screen, "parentScreen"));

        // Once a_ gets the Escape code and the chat is current again, a Shift+Tab right away
        // leaves the chat screen in place.
        screen.a_('\0', Keyboard.KEY_ESCAPE);
        client.onKey(Keyboard.KEY_TAB);
        assertSame(chat, mc.currentScreen);
    }

    @Test
    void inGameTheTickHookReleasesANotificationThatTheOverlayShowsUntilItFinishes() throws Exception {
        TestDisplay.clear();
        // The doubled scale puts the notification in the bottom right of the window; the tick
        // releases the queued notification and 40 overlay draws let it reach its place.
        GL11.glScalef(2, 2, 1);
        new Minecraft();
        Client client = Client.getInstance();
        client.start();
        FriendsScreen screen = FriendsScreen.getInstance();
        screen.addNotification("Alice is online");
        client.onTick();
        for (int i = 0; i < 40; i++) {
            client.onRenderOverlay();
        }
        assertTrue(TestDisplay.lit(554, 400, 854, 472) > 1000);
        assertEquals(0, TestDisplay.lit(0, 0, 554, 480));

        // Setting shownAt to 1 dates the notification far in the past, so the next tick expires it
        // and the overlay draws nothing.
        java.lang.reflect.Field shownAt = Notification.class.getDeclaredField("shownAt");
        shownAt.setAccessible(true);
        shownAt.set(((java.util.List) TestDisplay.field(screen, "activeNotifications")).get(0), 1L);
        client.onTick();
        TestDisplay.clear();
        client.onRenderOverlay();
        assertEquals(0, TestDisplay.lit(0, 0, 854, 480));
    }
}
