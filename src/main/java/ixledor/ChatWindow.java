/*
 * A draggable chat window for one friend, titled with the friend's name in that friend's status
 * colour; a press on its title bar starts a drag.
 */
package ixledor;

public class ChatWindow extends Component {
    private Friend friend;

    public ChatWindow(Friend friend) {
        this.friend = friend;
    }

    public void setFriend(Friend friend) {
        this.friend = friend;
    }

    @Override
    public void draw(float mouseX, float mouseY, boolean free) {
        this.drawFrame(this.friend.name, Friend.getStatusColor(this.friend.status), mouseX, mouseY);
    }

    @Override
    public void mouseClicked(float mouseX, float mouseY, int button, boolean free) {
        this.pressFrame(mouseX, mouseY, free);
    }
}
