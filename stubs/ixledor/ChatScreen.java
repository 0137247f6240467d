// Stands in for the game's chat screen: a line to type, sent with Enter; the wheel scrolls the chat, a click reads it.
package ixledor;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class ChatScreen extends Screen {
    private String line = "";

    private ChatHud chat() {
        return this.mc.ingameGUI.chat;
    }

    @Override
    public void a_(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_RETURN && !this.line.isEmpty()) {
            this.chat().addToSentHistory(this.line);
            // Only prints the line locally, unlike the game, which sends it to the server.
            this.chat().printChatMessage(new ChatComponentText("<" + this.mc.session.getUsername() + "> " + this.line));
            this.mc.displayGuiScreen(null);
        } else if (keyCode == Keyboard.KEY_BACK && !this.line.isEmpty()) {
            this.line = this.line.substring(0, this.line.length() - 1);
        } else if (typedChar >= ' ' && typedChar != 127) {
            this.line += typedChar;
        } else {
            super.a_(typedChar, keyCode);
        }
    }

    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
        int wheel = Mouse.getEventDWheel();
        if (wheel != 0) {
            this.chat().scroll(wheel > 0 ? 1 : -1);
        }
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int button) {
        ChatComponent component = this.chat().getChatComponent(Mouse.getX(), Mouse.getY());
        if (component != null) {
            // Only logs the text, where the game acts on the component's click event.
            System.out.println("[CHAT CLICK] " + component.getUnformattedText());
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawRect(2, this.height - 14, this.width - 2, this.height - 2, Integer.MIN_VALUE);
        this.mc.fontRendererObj.drawStringWithShadow(this.line + "_", 4, this.height - 12, 14737632);
    }

    @Override
    public void b_() {
        this.chat().resetScroll();
    }
}
