/*
 * Drives the friends screen at GUI scale over a parent screen that records its calls, with one
 * away friend and a session user. Setup registers the screen as the shared instance before showing
 * it through withParent, so calls on this.screen reach the screen being shown. The tests go
 * through its key, click, release and draw calls and check the panels, tabs, status selector, chat
 * and F1 windows, the notification queue and window dragging. Results are read from its component
 * list, private fields, played sounds and drawn pixels.
 */
package ixledor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

/** Draws at the game's GUI scale: one unit is two window pixels, 427 by 240 units. */
class FriendsScreenTest {
    /**
     * Log of the parent's initGui sizes and of the pointer positions it is drawn with, showing
     * what the friends screen passes on to it.
     */
    private final List<String> parentCalls = new ArrayList<>();
    private Client client;
    private Minecraft mc;
    private FriendsScreen screen;
    private Screen parent;
    private final Friend alice = new Friend("Alice", Status.AWAY);

    @BeforeEach
    void setUp() {
        TestDisplay.clear();
        GL11.glScalef(2, 2, 1);
        this.mc = new Minecraft();
        this.client = Client.getInstance();
        this.client.start();
        this.client.getFriendManager().getFriends().put("Alice", this.alice);
        this.mc.session = new Session("Me", "1");
        this.screen = new FriendsScreen();
        // The instance set here is the one withParent returns, as the first test asserts.
        FriendsScreen.setInstance(this.screen);
        this.parent = new Screen() {
            @Override
            public void initGui() {
                FriendsScreenTest.this.parentCalls.add("init " + this.width + "x" + this.height);
            }

            @Override
            public void drawScreen(int mouseX, int mouseY, float partialTicks) {
                FriendsScreenTest.this.parentCalls.add("draw " + mouseX + "," + mouseY);
            }
        };
        // Set directly so the parent is already current when the friends screen opens over it.
        this.mc.currentScreen = this.parent;
        this.mc.displayGuiScreen(FriendsScreen.withParent(this.parent));
    }

    /**
     * Keys held through the test display stay held between tests unless released here.
     */
    @AfterEach
    void releaseKeys() {
        TestDisplay.key("Shift_L", false);
        TestDisplay.key("Tab", false);
    }

    /**
     * Live component list; in these tests five components are present from the start, so a window
     * opened later sits at index 5 or beyond.
     */
    private List components() {
        return this.screen.components;
    }

    /**
     * Each played sound counts as one click, so a count that does not rise means a click had no
     * effect.
     */
    private int clicks() {
        return this.mc.getSoundHandler().played.size();
    }

    @Test
    void opensOverTheParentAndGoesBackOnEscapeOrShiftTab() throws Exception {
        assertSame(this.screen, this.mc.currentScreen);
        // Opening the friends screen initialises the parent twice at 427 by 240, and drawing
        // passes -1, -1 to the parent instead of the real pointer.
        assertEquals(List.of("init 427x240", "init 427x240"), this.parentCalls);
        this.screen.drawScreen(30, 40, 0.0F);
        assertEquals("draw -1,-1", this.parentCalls.get(2));
        // Key code 1 is Escape in LWJGL; after a_ receives it, the parent is current again.
        this.screen.a_('\0', 1);
        assertSame(this.parent, this.mc.currentScreen);

        this.mc.displayGuiScreen(FriendsScreen.withParent(this.parent));
        // The first Shift+Tab comes right after the screen opened and leaves it open; 250 ms later
        // the same press goes back, and the toggle time is recorded.
        TestDisplay.key("Shift_L", true);
        this.screen.a_('\t', 15);
        assertSame(this.screen, this.mc.currentScreen);
        Thread.sleep(250);
        this.screen.a_('\t', 15);
        assertSame(this.parent, this.mc.currentScreen);
        assertTrue(System.currentTimeMillis() - this.screen.getLastToggleTime() < 1000);
    }

    @Test
    void friendsPanelFollowsAddsAndRemovalsByReference() {
        // The entries list is fetched once, so the checks show updates change that same list;
        // removal matches by reference, so a separate Bob with equal fields is not removed.
        List entries = this.screen.getFriendsPanel().getEntries();
        assertEquals(1, entries.size());
        Friend bob = new Friend("Bob", Status.ONLINE);
        this.screen.updateFriend(bob, true);
        this.screen.updateFriend(new Friend("Bob", Status.ONLINE), false);
        assertEquals(2, entries.size());
        this.screen.updateFriend(bob, false);
        assertEquals(1, entries.size());

        // A click on a friend's row opens the chat with that friend.
        this.screen.mouseClicked(50, 55, 0);
        // The chat window joins the five components present from the start.
        assertEquals(6, components().size());
    }

    @Test
    void requestsPanelAndTabs() {
        FriendRequest request = new FriendRequest("Carol");
        this.screen.updateRequest(request, true);
        assertEquals(1, this.screen.getRequestsPanel().getEntries().size());
        // (30, 35) is the friends tab, already active, so it plays no sound; (100, 35) switches to
        // requests with one sound, and clicking the active tab again stays silent.
        this.screen.mouseClicked(30, 35, 0);
        assertEquals(0, clicks());
        this.screen.mouseClicked(100, 35, 0);
        assertEquals(1, clicks());
        assertSame(this.screen.getRequestsPanel(), TestDisplay.field(this.screen, "activePanel"));
        this.screen.mouseClicked(100, 35, 0);
        assertEquals(1, clicks());
        this.screen.mouseClicked(30, 35, 0);
        assertEquals(2, clicks());
        assertSame(this.screen.getFriendsPanel(), TestDisplay.field(this.screen, "activePanel"));
        this.screen.updateRequest(request, false);
        assertEquals(0, this.screen.getRequestsPanel().getEntries().size());
    }

    @Test
    void headerShowsTheUserAndTheSelectorSetsTheStatus() {
        // Pixel colours and lit counts pin the header as drawn at this scale while the selector is
        // closed.
        this.screen.drawScreen(50, 14, 0.0F);
        assertEquals(0x55FF55, TestDisplay.pixel(12, 12));
        assertEquals(0xFFFFFF, TestDisplay.pixel(20, 20));
        assertTrue(TestDisplay.lit(56, 12, 80, 28) > 20);
        assertTrue(TestDisplay.lit(56, 30, 130, 46) > 40);
        assertEquals(0x151515, TestDisplay.pixel(86, 13));

        // With the selector open, a click at (50, 14) sets Away, plays one sound and closes it; a
        // later click at (66, 14) on the closed selector changes nothing.
        this.client.getStatusSelector().toggle();
        this.screen.drawScreen(50, 14, 0.0F);
        assertEquals(0xFFFF55, TestDisplay.pixel(85, 13));
        assertEquals(0xFF5555, TestDisplay.pixel(121, 13));
        this.screen.mouseClicked(50, 14, 0);
        assertSame(Status.AWAY, this.client.getStatus());
        assertEquals(1, clicks());
        assertFalse(this.client.getStatusSelector().isOpen());
        this.screen.mouseClicked(66, 14, 0);
        assertSame(Status.AWAY, this.client.getStatus());
    }

    @Test
    void oneChatWindowIsReusedAndBroughtToTheFront() {
        // The first chat window opens at 170, 30 with a size of 245 by 150; key code 59, F1 in
        // LWJGL, then adds an F1 window in front of it.
        this.screen.openChat(this.alice);
        ChatWindow window = (ChatWindow) components().get(5);
        assertEquals(List.of(170.0F, 30.0F, 245.0F, 150.0F), List.of(window.x, window.y, window.width, window.height));
        this.screen.a_('\0', 59);
        // A chat for Bob reuses the moved window: the count reaches only 7, five base components
        // plus the F1 and chat windows, and the chat window moves to the last index, keeps x 5 and
        // now holds Bob.
        window.setBounds(5, 5, 10, 10);
        this.screen.openChat(new Friend("Bob", Status.BUSY));
        assertEquals(7, components().size());
        assertSame(window, components().get(6));
        assertEquals(5.0F, window.x);
        assertEquals("Bob", ((Friend) TestDisplay.field(window, "friend")).name);
    }

    @Test
    void f1OpensOneWindowWhenAllowed() {
        // A second F1 press while the window is open adds nothing, so only one F1 window exists.
        this.screen.a_('\0', 59);
        this.screen.a_('\0', 59);
        assertEquals(6, components().size());
        F1Window window = (F1Window) components().get(5);
        assertEquals(List.of(60.0F, 30.0F, 300.0F, 145.0F), List.of(window.x, window.y, window.width, window.height));

        // With the f1Window setting off, F1 opens nothing, even after the old window has been
        // removed.
        this.client.getSettings().f1Window.setValue(false);
        components().remove(window);
        this.screen.a_('\0', 59);
        assertEquals(5, components().size());
    }

    @Test
    void notificationsQueueSlideUpExpireAndFollowResizes() throws Exception {
        this.screen.addNotification("Alice is online");
        // The long text wraps, so the second notification has four lines in all; each notification
        // sits at x = width - 150, here 427 - 150 = 277.
        this.screen.addNotification("Bob", "sent you a friend request that is long enough to wrap onto two lines");
        List active = (List) TestDisplay.field(this.screen, "activeNotifications");
        List<Notification> pending = new ArrayList<>((java.util.Queue) TestDisplay.field(this.screen, "pendingNotifications"));
        assertEquals(4, ((String[]) TestDisplay.field(pending.get(1), "lines")).length);
        assertEquals(277.0F, TestDisplay.field(pending.get(1), "x"));
        // The second notification stays pending until the first settles; the first targets y 200,
        // which is 40 above the 240-unit bottom.
        this.screen.updateScreen();
        this.screen.updateScreen();
        assertEquals(1, active.size());
        assertEquals(200.0F, pending.get(0).getTargetY());

        // With no screen shown, drawOverlay runs the slide, and 40 frames settle the notification
        // in the bottom-right corner of the window.
        this.mc.displayGuiScreen(null);
        for (int i = 0; i < 40; i++) {
            this.screen.drawOverlay();
        }
        assertTrue(pending.get(0).isSettled());
        assertTrue(TestDisplay.lit(554, 400, 854, 472) > 1000);
        // Once the first has settled, the next update releases the second at 200 and pushes the
        // first up 40, to 160.
        this.screen.updateScreen();
        assertEquals(2, active.size());
        assertEquals(160.0F, pending.get(0).getTargetY());
        assertEquals(200.0F, pending.get(1).getTargetY());

        // Resizing to 500 by 300 moves the targets with the bottom edge: the first goes to 300 -
        // 80 = 220, and x becomes 500 - 150 = 350.
        this.screen.setWorldAndResolution(this.mc, 500, 300);
        assertEquals(220.0F, pending.get(0).getTargetY());
        assertEquals(350.0F, TestDisplay.field(pending.get(1), "x"));

        // Dating shownAt at 1 makes the first notification expire on the next update, leaving only
        // the second active.
        java.lang.reflect.Field shownAt = Notification.class.getDeclaredField("shownAt");
        shownAt.setAccessible(true);
        shownAt.set(pending.get(0), 1L);
        this.screen.updateScreen();
        assertEquals(List.of(pending.get(1)), active);
    }

    @Test
    void inGameTheSelectorShowsWhileTabIsHeld() {
        // In game, the overlay draws the selector only while Tab is held.
        this.mc.displayGuiScreen(null);
        this.screen.drawOverlay();
        assertEquals(0, TestDisplay.lit(430, 36, 820, 100));
        TestDisplay.key("Tab", true);
        this.screen.drawOverlay();
        assertTrue(TestDisplay.lit(430, 36, 820, 100) > 5000);
    }

    @Test
    void aWindowDraggedByItsTitleBarFollowsThePointerUntilReleased() {
        // A click inside the F1 window's body at (200, 100) starts no drag, so the window stays at
        // 60, 30.
        this.screen.a_('\0', 59);
        Component window = (Component) components().get(5);
        this.screen.mouseClicked(200, 100, 0);
        this.screen.drawScreen(250, 150, 0.0F);
        assertEquals(List.of(60.0F, 30.0F), List.of(window.x, window.y));
        this.screen.mouseReleased(250, 150, 0);

        // A click on the title bar at y 35 starts a drag: moving to (250, 60) shifts the window by
        // 50, 25 to 110, 55, and after release the move to (300, 100) leaves it there.
        this.screen.mouseClicked(200, 35, 0);
        this.screen.drawScreen(250, 60, 0.0F);
        this.screen.mouseReleased(250, 60, 0);
        this.screen.drawScreen(300, 100, 0.0F);
        assertEquals(List.of(110.0F, 55.0F), List.of(window.x, window.y));
    }
}
