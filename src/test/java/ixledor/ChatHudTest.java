/*
 * Exercises the in-game chat overlay through its public calls, and reads its private row lists,
 * scroll position and new-message flag by reflection through TestDisplay.field. Each test builds a
 * fresh Minecraft, starts the client and takes the chat from its in-game GUI. It then prints
 * messages and checks wrapping, the 100-entry caps, replacement by id, fading and drawing against
 * the test display's pixels, scroll limits, hit testing, rewrapping, sent history, key-summary
 * parsing and box sizes. Setting a ChatScreen as the current screen puts the chat in its focused
 * state, which changes lines per page, scrolling and hit testing.
 */
package ixledor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

class ChatHudTest {
    /**
     * Clear colour of the test display; a pixel still at this value means the chat painted nothing
     * there.
     */
    private static final int GREY = 0x808080;
    private Minecraft mc;
    private ChatHud chat;

    @BeforeEach
    void setUp() {
        // The Minecraft is built before the client starts, and the chat is read from its in-game
        // GUI afterwards, so every test works on new objects.
        this.mc = new Minecraft();
        Client.getInstance().start();
        this.chat = this.mc.ingameGUI.chat;
    }

    /**
     * Wrapped display rows with the newest at index 0, read from the private drawnChatLines field;
     * the unchecked cast assumes the field holds ChatLine entries.
     */
    private List<ChatLine> rows() {
        return (List<ChatLine>) TestDisplay.field(this.chat, "drawnChatLines");
    }

    /**
     * Count of whole stored messages in chatLines, as opposed to wrapped rows; rebuilding rewraps
     * from these.
     */
    private int stored() {
        return ((List) TestDisplay.field(this.chat, "chatLines")).size();
    }

    private static ChatComponentText text(String text) {
        return new ChatComponentText(text);
    }

    /**
     * Setting currentScreen directly, without displayGuiScreen, is enough for the chat to act as
     * focused in these tests.
     */
    private void openChatScreen() {
        this.mc.currentScreen = new ChatScreen();
    }

    @Test
    void printingWrapsKeepsTheNewestFirstAndReplacesById() {
        // A hundred words wrap into ten rows, and none of them is wider than 320 units once
        // trimmed.
        this.chat.printChatMessage(text("word ".repeat(100)));
        assertEquals(10, rows().size());
        for (ChatLine row : rows()) {
            assertTrue(this.mc.fontRendererObj.getStringWidth(row.getComponent().getUnformattedText().trim()) <= 320);
        }
        // 150 more single-row messages push both lists to their cap of 100, with the newest first.
        for (int i = 1; i <= 150; i++) {
            this.chat.printChatMessage(text("line " + i));
        }
        assertEquals(100, rows().size());
        assertEquals(100, stored());
        assertEquals("line 150", rows().get(0).getComponent().getUnformattedText());

        this.chat.printChatMessage(text("first"), 7);
        this.chat.printChatMessage(text("second"), 7);
        assertEquals("second", rows().get(0).getComponent().getUnformattedText());
        assertEquals("line 150", rows().get(1).getComponent().getUnformattedText());

        // Scrolled up by 5 in the focused view, a 70-word message adds 7 rows, and the scroll
        // position grows by the same 7 to reach 12, so the viewed rows stay put; hasNewMessages
        // flags the unseen arrival.
        openChatScreen();
        this.chat.scroll(5);
        this.chat.printChatMessage(text("word ".repeat(70)));
        assertEquals(5 + 7, TestDisplay.field(this.chat, "scrollPos"));
        assertEquals(true, TestDisplay.field(this.chat, "hasNewMessages"));
    }

    @Test
    void drawingFadesRowsAndHonoursTheSettings() {
        TestDisplay.clear(GREY);
        for (int i = 0; i < 30; i++) {
            this.chat.printChatMessage(text("message " + i));
        }
        // Moves all drawing 200 pixels down, so the rows land low in the 854 by 480 window.
        GL11.glTranslatef(0, 200, 0);
        // The newest row sits in window rows 211 to 219; its background reaches x 326.
        this.chat.drawChat(0);
        // At update counter 0 the background paints 0x404040 inside the newest row, while x 0 and
        // x 330, on either side of it, stay grey.
        assertEquals(0x404040, TestDisplay.pixel(300, 215));
        assertEquals(GREY, TestDisplay.pixel(0, 215));
        assertEquals(GREY, TestDisplay.pixel(330, 215));
        // Lit-pixel count of the unfocused view, kept for comparison with the focused view below.
        int lines = TestDisplay.lit(0, 0, 854, 480);

        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        // At 195 the rows are close to fading out: still drawn, but the background at (300, 215)
        // is lighter than 0x777777. At 200 nothing is drawn.
        this.chat.drawChat(195);
        assertTrue(TestDisplay.lit(0, 0, 854, 480) > 0);
        assertTrue(TestDisplay.pixel(300, 215) > 0x777777);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        this.chat.drawChat(200);
        assertEquals(0, TestDisplay.lit(0, 0, 854, 480));

        // With the chat screen open, rows are still drawn at counter 200 despite their age, more
        // pixels light up than in the unfocused view at 0, and the column at x 0 is painted too.
        openChatScreen();
        this.chat.drawChat(200);
        assertTrue(TestDisplay.lit(0, 0, 854, 480) > lines);
        assertTrue(TestDisplay.pixel(0, 215) != GREY);

        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        // With chatBackground off, the background pixels stay grey, but the newest row's text
        // between x 2 and 64 still lights more than 50 pixels.
        Client.getInstance().getSettings().chatBackground.setValue(false);
        this.chat.drawChat(0);
        assertEquals(GREY, TestDisplay.pixel(300, 215));
        assertEquals(GREY, TestDisplay.pixel(0, 215));
        assertTrue(TestDisplay.lit(2, 211, 64, 221) > 50);

        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
        // HIDDEN visibility suppresses all drawing, even with the chat screen still open.
        this.mc.gameSettings.chatVisibility = ChatVisibility.HIDDEN;
        this.chat.drawChat(0);
        assertEquals(0, TestDisplay.lit(0, 0, 854, 480));
    }

    @Test
    void scrollingIsClampedToTheRows() {
        // In the focused view all 15 rows fit on one page, so scrolling up by 3 is held at 0.
        openChatScreen();
        for (int i = 0; i < 15; i++) {
            this.chat.printChatMessage(text("message " + i));
        }
        this.chat.scroll(3);
        assertEquals(0, TestDisplay.field(this.chat, "scrollPos"));
        for (int i = 0; i < 15; i++) {
            this.chat.printChatMessage(text("message " + i));
        }
        // With 30 rows the upper limit is 10, which is 30 rows minus the 20 a focused page holds;
        // -4 then gives 6, a large negative value stops at 0, and resetScroll returns to 0.
        this.chat.scroll(100);
        assertEquals(10, TestDisplay.field(this.chat, "scrollPos"));
        this.chat.scroll(-4);
        assertEquals(6, TestDisplay.field(this.chat, "scrollPos"));
        this.chat.scroll(-100);
        assertEquals(0, TestDisplay.field(this.chat, "scrollPos"));
        this.chat.scroll(2);
        this.chat.resetScroll();
        assertEquals(0, TestDisplay.field(this.chat, "scrollPos"));
    }

    @Test
    void clickingFindsTheTextComponentUnderThePointer() {
        // One message is built from an empty parent with two siblings, so hit testing has to
        // return the sibling under the pointer rather than the whole line.
        this.chat.printChatMessage(text("").appendSibling(text("Hello ")).appendSibling(text("world")));
        this.chat.printChatMessage(text("newest"));
        // Window pixels: x 2 * (3 + chat x), y counted up from the bottom as 2 * (27 + chat y).
        assertNull(this.chat.getChatComponent(86, 72));
        // Before the screen opens, the lookup at (86, 72) gives null even though text is drawn
        // there; focused, the same points hit text.
        openChatScreen();
        // By the formula above, (26, 72) is chat (10, 9) on the older row's "Hello ", (86, 72) is
        // x 40 past it on "world", and (26, 62) is y 4 on the newest row.
        assertEquals("Hello ", ((ChatComponentText) this.chat.getChatComponent(26, 72)).getText());
        assertEquals("world", ((ChatComponentText) this.chat.getChatComponent(86, 72)).getText());
        assertEquals("newest", ((ChatComponentText) this.chat.getChatComponent(26, 62)).getText());
        // x 97 is past the end of the text, x -2 is left of the chat, and y 19 lies above both
        // rows, so each lookup gives null.
        assertNull(this.chat.getChatComponent(200, 72));
        assertNull(this.chat.getChatComponent(2, 72));
        assertNull(this.chat.getChatComponent(26, 92));
    }

    @Test
    void rebuildingRewrapsEveryStoredMessageOnce() {
        this.chat.printChatMessage(text("word ".repeat(100)));
        this.chat.printChatMessage(text("short"));
        // A chatWidth of 0.5 narrows the box to 180 units. Rebuilding rewraps the 100 words into
        // 17 rows, plus one row for "short", and the two stored messages are neither duplicated
        // nor lost; the newest still comes first.
        this.mc.gameSettings.chatWidth = 0.5F;
        this.chat.rebuildChat();
        assertEquals(2, stored());
        assertEquals(1 + 17, rows().size());
        assertEquals("short", rows().get(0).getComponent().getUnformattedText());
    }

    @Test
    void sentHistorySkipsRepeatsAndClearingEmptiesEverything() {
        // Only a repeat of the entry just before it is dropped: the second "a" goes, but the last
        // "a", after "b", stays.
        for (String line : new String[] { "a", "a", "b", "a" }) {
            this.chat.addToSentHistory(line);
        }
        assertEquals(List.of("a", "b", "a"), this.chat.getSentHistory());
        this.chat.printChatMessage(text("hello"));
        // clearMessages empties the drawn rows, the stored messages and the sent history together.
        this.chat.clearMessages();
        assertEquals(0, rows().size() + stored() + this.chat.getSentHistory().size());
    }

    @Test
    void keySummaryStoresTheTotalsAndStillShowsTheMessage() {
        // The totals map is live, so parsing writes straight into it; omegaKeys is preset to 9
        // before printing.
        Map<String, Integer> totals = Client.getInstance().getKeyData().getTotals();
        totals.put("omegaKeys", 9);
        ChatComponentText summary = text("View your key summary from the last minute ");
        // The totals come from the hover text of the summary component; the four plain counts are
        // written, while Omega's "1,200" leaves the preset 9 in place.
        summary.getChatStyle().hoverEvent = new HoverEvent(text("§7Mine (§fTotal: §b12§7) Level (§fTotal: §a3§7) Omega (§fTotal: §41,200§7) Token (§fTotal: §645§7) Mythical (§fTotal: §31§7)"));
        // A message that leads with the Key Summary sibling is still stored as a normal chat
        // message.
        this.chat.printChatMessage(text("").appendSibling(text("§4§l§nKey Summary")).appendSibling(summary));
        assertEquals(Map.of("mineKeys", 12, "levelKeys", 3, "omegaKeys", 9, "tokenKeys", 45, "mythicalKeys", 1), totals);
        assertEquals(1, stored());
    }

    @Test
    void boxSizesFollowTheSettings() {
        assertEquals(180, ChatHud.calculateChatboxWidth(0.5F));
        assertEquals(100, ChatHud.calculateChatboxHeight(0.5F));
        // Lines per page uses the unfocused height until the chat screen opens, then
        // chatHeightFocused, so a setting of 0.25 cuts it from 20 to 6.
        assertEquals(11, this.chat.getLinesPerPage());
        openChatScreen();
        assertEquals(20, this.chat.getLinesPerPage());
        this.mc.gameSettings.chatHeightFocused = 0.25F;
        assertEquals(6, this.chat.getLinesPerPage());
    }
}
