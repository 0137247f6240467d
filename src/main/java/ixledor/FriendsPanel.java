/*
 * A scrolling friend list whose rows show a status-coloured square under the friend's head, then
 * the name; a click opens that friend's chat.
 */
package ixledor;

import java.util.List;

import org.lwjgl.opengl.GL11;

public class FriendsPanel extends ListPanel<FriendEntry> {
    public FriendsPanel(List<FriendEntry> entries) {
        super(entries);
    }

    @Override
    protected void drawEntry(FriendEntry entry, float x, float y) {
        Friend friend = entry.getFriend();
        Client client = Client.getInstance();
        Gui.drawRect(x + 4, y + 2, x + 20, y + 18, Friend.getStatusColor(friend.status));
        // Set to white so the head texture is drawn untinted by any leftover colour.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        HeadRenderer.drawHead(client.getSkin(friend.name, friend.name), 7.0F, x + 5, y + 3);
        client.font.drawString(friend.name, x + 26, y + 6, -1);
    }

    @Override
    protected void clickEntry(FriendEntry entry) {
        FriendsScreen.getInstance().openChat(entry.getFriend());
    }
}
