/*
 * Keeps the chat history and draws it on the in-game HUD. printChatMessage may first copy key
 * totals from a key-summary message into the client's KeyData. It then passes the message to
 * addChatLine, which wraps it into rows stored newest-first in drawnChatLines and keeps the whole
 * message in chatLines, each list capped at 100. drawChat renders rows upward from scrollPos with
 * age-based fading, plus a scrollbar while the chat screen is open. getChatComponent maps a mouse
 * position back to a text component, and rebuildChat regenerates the rows from chatLines without
 * altering it.
 */
package ixledor;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ChatHud extends Gui {
    private static final Logger LOGGER = LogManager.getLogger();
    private final Minecraft mc;
    /**
     * Lines the player sent, oldest first, with consecutive repeats skipped by addToSentHistory;
     * getSentHistory hands out this same list, so callers share it.
     */
    private final List sentHistory = Lists.newArrayList();
    /**
     * Whole messages, newest at index 0; rebuildChat rewraps them, and the list is capped at 100.
     */
    private final List chatLines = Lists.newArrayList();
    /**
     * Wrapped display rows, newest at index 0; scrollPos and every row index in this class count
     * these rows, not messages.
     */
    private final List drawnChatLines = Lists.newArrayList();
    /**
     * The scroll position of the displayed chat message list
     */
    private int scrollPos;
    /**
     * Whether new messages arrived while the chat was scrolled up
     */
    private boolean hasNewMessages;

    public ChatHud(Minecraft minecraft) {
        mc = minecraft;
    }

    /**
     * Nothing is drawn when visibility is HIDDEN or no rows exist; opacity maps chatOpacity 0..1
     * onto 0.1..1.0.
     */
    public void drawChat(int updateCounter) {
        if (mc.gameSettings.chatVisibility != ChatVisibility.HIDDEN) {
            int linesPerPage = getLinesPerPage();
            boolean chatOpen = false;
            int shownRows = 0;
            int totalRows = drawnChatLines.size();
            float opacity = mc.gameSettings.chatOpacity * 0.9F + 0.1F;
            if (totalRows > 0) {
                if (isChatScreenOpen()) {
                    chatOpen = true;
                }

                float scale = getScale();
                // Width is divided by the scale because the matrix is scaled below; a chat width
                // of 320 at scale 0.5 gives 640.
                int width = MathHelper.ceil(getChatWidth() / scale);
                GlStateManager.pushMatrix();
                GlStateManager.translate(2.0F, 20.0F, 0.0F);
                GlStateManager.scale(scale, scale, 1.0F);

                // Row 0 is the newest row at scrollPos; the loop stops at the list's end or after
                // one page.
                for (int row = 0; row + scrollPos < drawnChatLines.size() && row < linesPerPage; ++row) {
                    ChatLine chatLine = (ChatLine) drawnChatLines.get(row + scrollPos);
                    if (chatLine != null) {
                        // Age is in update ticks since the row was added; rows aged 200 or more
                        // are skipped unless the chat screen is open.
                        int age = updateCounter - chatLine.getUpdateCounter();
                        if (age < 200 || chatOpen) {
                            // The fade stays full for the first 90% of a row's life, then drops:
                            // age 190 gives (1 - 0.95) * 10 = 0.5, squared 0.25, alpha 63; age 100
                            // gives 5, clamped to 1, alpha 255.
                            double fade = age / 200.0D;
                            fade = 1.0D - fade;
                            fade *= 10.0D;
                            fade = MathHelper.clamp(fade, 0.0D, 1.0D);
                            fade *= fade;
                            int alpha = (int) (255.0D * fade);
                            if (chatOpen) {
                                alpha = 255;
                            }

                            alpha = (int) (alpha * opacity);
                            // Rows are counted once they pass the age check, even if too faint to
                            // draw; the scrollbar uses this count.
                            ++shownRows;
                            if (alpha > 3) {
                                int x = 0;
                                // Rows stack upward from the translated origin, 9 units each, so y
                                // is zero or negative.
                                int y = -row * 9;
                                if ((boolean) Client.getInstance().getSettings().chatBackground.getValue()) {
                                    // The background uses half the text alpha, shifted into the
                                    // top byte of the ARGB color.
                                    drawRect(x, y - 9, x + width + 4, y, alpha / 2 << 24);
                                }

                                String text = chatLine.getComponent().getFormattedText();
                                GlStateManager.enableBlend();
                                mc.fontRendererObj.drawStringWithShadow(text, x, y - 8, 16777215 + (alpha << 24));
                                GlStateManager.disableAlpha();
                                GlStateManager.disableBlend();
                            }
                        }
                    }
                }

                if (chatOpen) {
                    int fontHeight = mc.fontRendererObj.FONT_HEIGHT;
                    GlStateManager.translate(-3.0F, 0.0F, 0.0F);
                    // The total and visible heights are in pixels, counting fontHeight plus one
                    // per line. Example: 100 lines with fontHeight = 9 give 1000; 20 visible
                    // give 200, so the bar is 200*200/1000 = 40 long. At scrollPos 10, it is
                    // offset by 10*200/100 = 20.
                    int totalHeight = totalRows * fontHeight + totalRows;
                    int visibleHeight = shownRows * fontHeight + shownRows;
                    int barOffset = scrollPos * visibleHeight / totalRows;
                    int barLength = visibleHeight * visibleHeight / totalHeight;
                    if (totalHeight != visibleHeight) {
                        // The bar is brighter when scrolled away from the newest row, and it takes
                        // a different color while hasNewMessages is set.
                        int barAlpha = barOffset > 0 ? 170 : 96;
                        int barColor = hasNewMessages ? 13382451 : 3355562;
                        if ((boolean) Client.getInstance().getSettings().chatBackground.getValue()) {
                            drawRect(0, -barOffset, 2, -barOffset - barLength, barColor + (barAlpha << 24));
                            drawRect(2, -barOffset, 1, -barOffset - barLength, 13421772 + (barAlpha << 24));
                        }
                    }
                }

                // Popping here undoes the translate and scale, so they do not affect later HUD
                // drawing.
                GlStateManager.popMatrix();
            }

        }
    }

    public void clearMessages() {
        drawnChatLines.clear();
        chatLines.clear();
        sentHistory.clear();
    }

    public void printChatMessage(ChatComponent chatComponent) {
        // Id 0 means the message replaces no earlier line.
        printChatMessage(chatComponent, 0);
    }

    public void printChatMessage(ChatComponent chatComponent, int chatLineId) {
        // Key summary interception
        if (chatComponent.getUnformattedText().contains("View your key summary from the last minute ")) {
            // The first sibling without the summary heading is taken, and the totals are read from
            // its hover text.
            ChatComponent summary = chatComponent.getSiblings().stream().filter(sibling -> !sibling.getUnformattedText().contains("§4§l§nKey Summary")).findFirst().orElse(null);
            if (summary != null) {
                KeyData keyData = Client.getInstance().getKeyData();
                String hoverText = summary.getChatStyle().getHoverEvent().getValue().getUnformattedText();
                // substringBetween gives null when a marker pair is missing; that total, like one
                // whose text between the markers is not plain digits, is left unchanged.
                String mineKeys = StringUtils.substringBetween(hoverText, "§fTotal: §b", "§7)");
                String levelKeys = StringUtils.substringBetween(hoverText, "§fTotal: §a", "§7)");
                String omegaKeys = StringUtils.substringBetween(hoverText, "§fTotal: §4", "§7)");
                String tokenKeys = StringUtils.substringBetween(hoverText, "§fTotal: §6", "§7)");
                String mythicalKeys = StringUtils.substringBetween(hoverText, "§fTotal: §3", "§7)");
                // Parsed totals overwrite the matching entry in the KeyData totals map; isDigits
                // rejects null, empty and signed text, and Integer.parseInt throws on a digit
                // string beyond the int range.
                if (NumberUtils.isDigits(mineKeys)) keyData.getTotals().put("mineKeys", Integer.parseInt(mineKeys));
                if (NumberUtils.isDigits(levelKeys)) keyData.getTotals().put("levelKeys", Integer.parseInt(levelKeys));
                if (NumberUtils.isDigits(omegaKeys)) keyData.getTotals().put("omegaKeys", Integer.parseInt(omegaKeys));
                if (NumberUtils.isDigits(tokenKeys)) keyData.getTotals().put("tokenKeys", Integer.parseInt(tokenKeys));
                if (NumberUtils.isDigits(mythicalKeys)) keyData.getTotals().put("mythicalKeys", Integer.parseInt(mythicalKeys));
                System.out.println("[KEY SUMMARY] " + hoverText);
            }
        }
        // The in-game GUI counter timestamps the line, and drawChat measures fading from it.
        this.addChatLine(chatComponent, chatLineId, mc.ingameGUI.getUpdateCounter(), false);
    }

    /**
     * displayOnly is true only when rebuilding, so rows are re-added without adding the message to
     * chatLines a second time.
     */
    private void addChatLine(ChatComponent chatComponent, int chatLineId, int updateCounter, boolean displayOnly) {
        if (chatLineId != 0) {
            // A non-zero id makes the new message replace any lines carrying the same id.
            this.deleteChatLine(chatLineId);
        }

        int wrapWidth = MathHelper.floor(getChatWidth() / getScale());
        List rows = ChatSplitter.splitText(chatComponent, wrapWidth, mc.fontRendererObj, false, false);
        boolean chatOpen = isChatScreenOpen();

        // With the chat open and scrolled up, each new row raises scrollPos by one so the same
        // rows stay in view, and it sets the new-messages flag.
        for (ChatComponent row : (List<ChatComponent>) rows) {
            if (chatOpen && scrollPos > 0) {
                hasNewMessages = true;
                scroll(1);
            }

            // Each row is inserted at the front, so a message's last wrapped row ends at index 0,
            // the bottom, and its first row sits above it.
            drawnChatLines.add(0, new ChatLine(updateCounter, row, chatLineId));
        }

        while (drawnChatLines.size() > 100) {
            drawnChatLines.remove(drawnChatLines.size() - 1);
        }

        if (!displayOnly) {
            chatLines.add(0, new ChatLine(updateCounter, chatComponent, chatLineId));

            while (chatLines.size() > 100) {
                chatLines.remove(chatLines.size() - 1);
            }
        }

    }

    /**
     * Scroll returns to the newest row; messages are replayed oldest first so that front insertion
     * restores newest-first order, and their original counters keep them fading on schedule.
     */
    public void rebuildChat() {
        drawnChatLines.clear();
        resetScroll();

        for (int index = chatLines.size() - 1; index >= 0; --index) {
            ChatLine chatLine = (ChatLine) chatLines.get(index);
            addChatLine(chatLine.getComponent(), chatLine.getId(), chatLine.getUpdateCounter(), true);
        }

    }

    public List getSentHistory() {
        return sentHistory;
    }

    public void addToSentHistory(String chatLine) {
        // Only a repeat of the latest entry is skipped: "a","a" stores one entry, while
        // "a","b","a" stores three.
        if (sentHistory.isEmpty() || !sentHistory.get(sentHistory.size() - 1).equals(chatLine)) {
            sentHistory.add(chatLine);
        }

    }

    public void resetScroll() {
        scrollPos = 0;
        hasNewMessages = false;
    }

    /**
     * Positive amounts move toward older rows; with 30 rows and 20 per page the cap is 10. With
     * fewer rows than a page the cap goes negative and the lower clamp gives 0, and reaching 0
     * clears the new-messages flag.
     */
    public void scroll(int amount) {
        scrollPos += amount;
        int rows = drawnChatLines.size();
        if (scrollPos > rows - getLinesPerPage()) {
            scrollPos = rows - getLinesPerPage();
        }

        if (scrollPos <= 0) {
            scrollPos = 0;
            hasNewMessages = false;
        }

    }

    /**
     * Returns null unless the chat screen is open and the point lies on a text component of a
     * visible row.
     */
    public ChatComponent getChatComponent(int mouseX, int mouseY) {
        if (!isChatScreenOpen()) {
            return null;
        } else {
            ScaledScreen resolution = new ScaledScreen(mc);
            int scaleFactor = resolution.getScaleFactor();
            float scale = getScale();
            // Screen pixels become GUI units, fixed offsets are removed, and the result is divided
            // by the chat scale; because the row index is y / FONT_HEIGHT + scrollPos, y counts up
            // from the newest row.
            int x = mouseX / scaleFactor - 3;
            int y = mouseY / scaleFactor - 27;
            x = MathHelper.floor(x / scale);
            y = MathHelper.floor(y / scale);
            if (x >= 0 && y >= 0) {
                int visibleRows = Math.min(getLinesPerPage(), drawnChatLines.size());
                // The point must lie within the wrap width and within the visible rows' height of
                // FONT_HEIGHT + 1 each.
                if (x <= MathHelper.floor(getChatWidth() / getScale()) && y < mc.fontRendererObj.FONT_HEIGHT * visibleRows + visibleRows) {
                    int index = y / mc.fontRendererObj.FONT_HEIGHT + scrollPos;
                    if (index >= 0 && index < drawnChatLines.size()) {
                        ChatLine chatLine = (ChatLine) drawnChatLines.get(index);
                        int width = 0;

                        // Widths of plain-text parts, with formatting stripped, are summed left to
                        // right, and the first part whose right edge passes x is returned; with
                        // widths 30 and 50, x = 40 picks the second. Other component types add no
                        // width and are never returned.
                        for (ChatComponent component : chatLine.getComponent()) {
                            if (component instanceof ChatComponentText) {
                                width += mc.fontRendererObj.getStringWidth(ChatSplitter.stripFormatting(((ChatComponentText) component).getText(), false));
                                if (width > x) {
                                    return component;
                                }
                            }
                        }

                        return null;
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Returns true if the chat GUI is open
     */
    public boolean isChatScreenOpen() {
        return mc.currentScreen instanceof ChatScreen;
    }

    /**
     * Every display row with the id is removed, but only the first stored message with it.
     */
    public void deleteChatLine(int id) {
        Iterator iterator = drawnChatLines.iterator();

        while (iterator.hasNext()) {
            ChatLine chatLine = (ChatLine) iterator.next();
            if (chatLine.getId() == id) {
                iterator.remove();
            }
        }

        iterator = chatLines.iterator();

        while (iterator.hasNext()) {
            ChatLine storedLine = (ChatLine) iterator.next();
            if (storedLine.getId() == id) {
                iterator.remove();
                break;
            }
        }

    }

    public int getChatWidth() {
        return calculateChatboxWidth(mc.gameSettings.chatWidth);
    }

    public int getChatHeight() {
        // The focused height applies while the chat screen is open, so lines per page change when
        // it opens.
        return calculateChatboxHeight(isChatScreenOpen() ? mc.gameSettings.chatHeightFocused : mc.gameSettings.chatHeightUnfocused);
    }

    public float getScale() {
        return mc.gameSettings.chatScale;
    }

    /**
     * Maps 0..1 linearly onto 40..320; 0.5 gives floor(0.5 * 280 + 40) = 180.
     */
    public static int calculateChatboxWidth(float scale) {
        int maxWidth = 320;
        int minWidth = 40;
        return MathHelper.floor(scale * (maxWidth - minWidth) + minWidth);
    }

    /**
     * Maps 0..1 linearly onto 20..180; 0.5 gives 100.
     */
    public static int calculateChatboxHeight(float scale) {
        int maxHeight = 180;
        int minHeight = 20;
        return MathHelper.floor(scale * (maxHeight - minHeight) + minHeight);
    }

    public int getLinesPerPage() {
        // Rows are 9 units tall, so a height of 180 gives 20 lines and 100 gives 11.
        return getChatHeight() / 9;
    }
}
