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
    private final List sentHistory = Lists.newArrayList();
    private final List chatLines = Lists.newArrayList();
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

    public void drawChat(int updateCounter) {
        if (mc.gameSettings.chatVisibility != ChatVisibility.HIDDEN) {
            int i = getLinesPerPage();
            boolean flag = false;
            int j = 0;
            int k = drawnChatLines.size();
            float f = mc.gameSettings.chatOpacity * 0.9F + 0.1F;
            if (k > 0) {
                if (isChatScreenOpen()) {
                    flag = true;
                }

                float f1 = getScale();
                int l = MathHelper.ceil(getChatWidth() / f1);
                GlStateManager.pushMatrix();
                GlStateManager.translate(2.0F, 20.0F, 0.0F);
                GlStateManager.scale(f1, f1, 1.0F);

                // Rows are read from index scrollPos onward and stop at the end of the list or
                // after one page, whichever comes first.
                for (int i1 = 0; i1 + scrollPos < drawnChatLines.size() && i1 < i; ++i1) {
                    ChatLine chatline = (ChatLine) drawnChatLines.get(i1 + scrollPos);
                    if (chatline != null) {
                        // The line's age is the current counter minus the line's stored counter
                        // value. Lines 200 or more old are skipped unless the chat screen is open.
                        int j1 = updateCounter - chatline.getUpdateCounter();
                        if (j1 < 200 || flag) {
                            // Opacity stays full for most of a line's life and fades near the end.
                            // At age 190: 1 - 0.95 = 0.05, times 10 is 0.5, squared is 0.25, so
                            // alpha is 63.
                            double d0 = j1 / 200.0D;
                            d0 = 1.0D - d0;
                            d0 *= 10.0D;
                            d0 = MathHelper.clamp(d0, 0.0D, 1.0D);
                            d0 *= d0;
                            int l1 = (int) (255.0D * d0);
                            if (flag) {
                                l1 = 255;
                            }

                            // The setting is remapped to 0.1..1.0, so even a zero setting keeps
                            // 10% of the alpha.
                            l1 = (int) (l1 * f);
                            // This counts rows that passed the age check, even if they turn out
                            // too faint to draw. The scrollbar below uses this count.
                            ++j;
                            // Rows with alpha of 3 or less are skipped entirely.
                            if (l1 > 3) {
                                int i2 = 0;
                                int j2 = -i1 * 9;
                                if ((boolean) Client.getInstance().getSettings().chatBackground.getValue()) {
                                    // The background uses half the text alpha, shifted into the
                                    // top byte of the ARGB color.
                                    drawRect(i2, j2 - 9, i2 + l + 4, j2, l1 / 2 << 24);
                                }

                                String s = chatline.getComponent().getFormattedText();
                                GlStateManager.enableBlend();
                                // 16777215 is 0xFFFFFF. Adding the alpha shifted by 24 sets the
                                // top byte, and for alpha of 128 or more the int goes negative.
                                mc.fontRendererObj.drawStringWithShadow(s, i2, j2 - 8, 16777215 + (l1 << 24));
                                GlStateManager.disableAlpha();
                                GlStateManager.disableBlend();
                            }
                        }
                    }
                }

                if (flag) {
                    int k1 = mc.fontRendererObj.FONT_HEIGHT;
                    GlStateManager.translate(-3.0F, 0.0F, 0.0F);
                    // These are the total height (l2) and visible height (i3) in pixels, counting
                    // k1 plus one per line. Example: 100 lines with k1 = 9 give 1000; 20 visible
                    // give 200, so the bar is 200*200/1000 = 40 long. At scrollPos 10, it is
                    // offset by 10*200/100 = 20.
                    int l2 = k * k1 + k;
                    int i3 = j * k1 + j;
                    int j3 = scrollPos * i3 / k;
                    int k3 = i3 * i3 / l2;
                    // No scrollbar is drawn when every line fits on the page.
                    if (l2 != i3) {
                        // The bar is more opaque once scrolled away from the newest line.
                        int k2 = j3 > 0 ? 170 : 96;
                        int l3 = hasNewMessages ? 13382451 : 3355562;
                        if ((boolean) Client.getInstance().getSettings().chatBackground.getValue()) {
                            drawRect(0, -j3, 2, -j3 - k3, l3 + (k2 << 24));
                            drawRect(2, -j3, 1, -j3 - k3, 13421772 + (k2 << 24));
                        }
                    }
                }

                GlStateManager.popMatrix();
            }

        }
    }

    /**
     * Sent history is cleared along with the displayed and stored lines.
     */
    public void clearMessages() {
        drawnChatLines.clear();
        chatLines.clear();
        sentHistory.clear();
    }

    public void printChatMessage(ChatComponent chatComponent) {
        printChatMessage(chatComponent, 0);
    }

    public void printChatMessage(ChatComponent chatComponent, int chatLineId) {
        // Key summary interception
        if (chatComponent.getUnformattedText().contains("View your key summary from the last minute ")) {
            // This takes the first sibling without the heading text. If there is none, the summary
            // is not read.
            ChatComponent summary = chatComponent.getSiblings().stream().filter(sibling -> !sibling.getUnformattedText().contains("§4§l§nKey Summary")).findFirst().orElse(null);
            if (summary != null) {
                KeyData keyData = Client.getInstance().getKeyData();
                String s = summary.getChatStyle().getHoverEvent().getValue().getUnformattedText();
                // substringBetween gives null when a marker pair is missing; that total, like one
                // whose text between the markers is not plain digits, is left unchanged.
                String s1 = StringUtils.substringBetween(s, "§fTotal: §b", "§7)");
                String s2 = StringUtils.substringBetween(s, "§fTotal: §a", "§7)");
                String s3 = StringUtils.substringBetween(s, "§fTotal: §4", "§7)");
                String s4 = StringUtils.substringBetween(s, "§fTotal: §6", "§7)");
                String s5 = StringUtils.substringBetween(s, "§fTotal: §3", "§7)");
                if (NumberUtils.isDigits(s1)) keyData.getTotals().put("mineKeys", Integer.parseInt(s1));
                if (NumberUtils.isDigits(s2)) keyData.getTotals().put("levelKeys", Integer.parseInt(s2));
                if (NumberUtils.isDigits(s3)) keyData.getTotals().put("omegaKeys", Integer.parseInt(s3));
                if (NumberUtils.isDigits(s4)) keyData.getTotals().put("tokenKeys", Integer.parseInt(s4));
                if (NumberUtils.isDigits(s5)) keyData.getTotals().put("mythicalKeys", Integer.parseInt(s5));
                System.out.println("[KEY SUMMARY] " + s);
            }
        }
        // The message is added to chat whether or not it was intercepted above.
        this.addChatLine(chatComponent, chatLineId, mc.ingameGUI.getUpdateCounter(), false);
    }

    private void addChatLine(ChatComponent chatComponent, int chatLineId, int width, boolean displayOnly) {
        // A nonzero id replaces earlier lines with the same id. Id 0 never replaces anything.
        if (chatLineId != 0) {
            this.deleteChatLine(chatLineId);
        }

        int i = MathHelper.floor(getChatWidth() / getScale());
        List list = ChatSplitter.splitText(chatComponent, i, mc.fontRendererObj, false, false);
        boolean flag = isChatScreenOpen();

        for (ChatComponent s : (List<ChatComponent>) list) {
            // While the screen is open and scrolled up, each new wrapped row raises scrollPos by
            // one, so the view keeps showing the same rows.
            if (flag && scrollPos > 0) {
                hasNewMessages = true;
                scroll(1);
            }

            // The newest row is kept at index 0.
            drawnChatLines.add(0, new ChatLine(width, s, chatLineId));
        }

        // At most 100 wrapped rows are kept, and the oldest are dropped first.
        while (drawnChatLines.size() > 100) {
            drawnChatLines.remove(drawnChatLines.size() - 1);
        }

        // Rebuild passes true here, so chatLines is not filled again with its own entries.
        if (!displayOnly) {
            chatLines.add(0, new ChatLine(width, chatComponent, chatLineId));

            while (chatLines.size() > 100) {
                chatLines.remove(chatLines.size() - 1);
            }
        }

    }

    public void rebuildChat() {
        drawnChatLines.clear();
        resetScroll();

        // Walking from oldest to newest, combined with add(0), leaves the newest row at the front
        // again.
        for (int i = chatLines.size() - 1; i >= 0; --i) {
            ChatLine chatline = (ChatLine) chatLines.get(i);
            addChatLine(chatline.getComponent(), chatline.getId(), chatline.getUpdateCounter(), true);
        }

    }

    public List getSentHistory() {
        return sentHistory;
    }

    public void addToSentHistory(String chatLine) {
        // Only consecutive repeats are skipped; an earlier duplicate is still added.
        if (sentHistory.isEmpty() || !sentHistory.get(sentHistory.size() - 1).equals(chatLine)) {
            sentHistory.add(chatLine);
        }

    }

    public void resetScroll() {
        scrollPos = 0;
        hasNewMessages = false;
    }

    public void scroll(int amount) {
        scrollPos += amount;
        int i = drawnChatLines.size();
        // The upper clamp must come first. With fewer rows than a page it goes negative, and the
        // check below then resets it to 0.
        if (scrollPos > i - getLinesPerPage()) {
            scrollPos = i - getLinesPerPage();
        }

        if (scrollPos <= 0) {
            scrollPos = 0;
            hasNewMessages = false;
        }

    }

    public ChatComponent getChatComponent(int mouseX, int mouseY) {
        if (!isChatScreenOpen()) {
            return null;
        } else {
            ScaledScreen scaledresolution = new ScaledScreen(mc);
            int i = scaledresolution.getScaleFactor();
            float f = getScale();
            int j = mouseX / i - 3;
            int k = mouseY / i - 27;
            j = MathHelper.floor(j / f);
            k = MathHelper.floor(k / f);
            if (j >= 0 && k >= 0) {
                int l = Math.min(getLinesPerPage(), drawnChatLines.size());
                // The point must lie within the chat width and within the height of the visible
                // rows.
                if (j <= MathHelper.floor(getChatWidth() / getScale()) && k < mc.fontRendererObj.FONT_HEIGHT * l + l) {
                    int i1 = k / mc.fontRendererObj.FONT_HEIGHT + scrollPos;
                    if (i1 >= 0 && i1 < drawnChatLines.size()) {
                        ChatLine chatline = (ChatLine) drawnChatLines.get(i1);
                        int j1 = 0;

                        // Component widths are summed until the total passes the mouse x. That
                        // component is returned.
                        for (ChatComponent ichatcomponent : chatline.getComponent()) {
                            if (ichatcomponent instanceof ChatComponentText) {
                                j1 += mc.fontRendererObj.getStringWidth(ChatSplitter.stripFormatting(((ChatComponentText) ichatcomponent).getText(), false));
                                if (j1 > j) {
                                    return ichatcomponent;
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

    public void deleteChatLine(int id) {
        Iterator iterator = drawnChatLines.iterator();

        while (iterator.hasNext()) {
            ChatLine chatline = (ChatLine) iterator.next();
            // Every wrapped row with this id is removed from the drawn list.
            if (chatline.getId() == id) {
                iterator.remove();
            }
        }

        iterator = chatLines.iterator();

        while (iterator.hasNext()) {
            ChatLine chatline1 = (ChatLine) iterator.next();
            if (chatline1.getId() == id) {
                iterator.remove();
                // Only the first stored message with this id is removed.
                break;
            }
        }

    }

    public int getChatWidth() {
        return calculateChatboxWidth(mc.gameSettings.chatWidth);
    }

    public int getChatHeight() {
        // The open and closed states use different height settings.
        return calculateChatboxHeight(isChatScreenOpen() ? mc.gameSettings.chatHeightFocused : mc.gameSettings.chatHeightUnfocused);
    }

    public float getScale() {
        return mc.gameSettings.chatScale;
    }

    public static int calculateChatboxWidth(float scale) {
        int i = 320;
        int j = 40;
        // Scale 0 gives 40, scale 1 gives 320, and 0.5 gives 180.
        return MathHelper.floor(scale * (i - j) + j);
    }

    public static int calculateChatboxHeight(float scale) {
        int i = 180;
        int j = 20;
        // Scale 0 gives 20, scale 1 gives 180, and 0.5 gives 100.
        return MathHelper.floor(scale * (i - j) + j);
    }

    public int getLinesPerPage() {
        // Rows are 9 pixels apart, matching the row step used when drawing. A height of 180 gives
        // 20 lines.
        return getChatHeight() / 9;
    }
}
