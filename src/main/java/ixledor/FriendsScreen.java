/*
 * Runs a friends-list window over a parent screen, with the parent drawn and resized beneath it.
 * The constructor builds the friends panel from the client's friend manager and registers both
 * list panels, both tabs and the status selector. Clicks on the tabs pick which panel is active;
 * draws and clicks go to that panel directly and to the rest through the WindowScreen helpers.
 * Notifications queue in pendingNotifications and move one per tick into activeNotifications once
 * the shown ones have settled. A single shared instance must be installed with setInstance before
 * withParent or getInstance is used.
 */
package ixledor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class FriendsScreen extends WindowScreen {
    /**
     * Shared screen used by withParent and getInstance; stays null until setInstance is called.
     */
    private static FriendsScreen instance;
    private final FriendsPanel friendsPanel;
    private final RequestsPanel requestsPanel;
    private final Tab friendsTab;
    private final Tab requestsTab;
    private final StatusSelector statusSelector;
    /**
     * Notifications waiting their turn, in arrival order; updateScreen takes one at a time from
     * the head.
     */
    private final Queue pendingNotifications;
    /**
     * Notifications on screen; each is drawn by drawOverlay until it reports finished.
     */
    private final List activeNotifications;
    /**
     * Either friendsPanel or requestsPanel; set in the constructor and switched only by clicks on
     * the tabs.
     */
    private ListPanel activePanel;
    /**
     * Time initComponents last ran, used in a_ to delay the Shift+Tab exit.
     */
    private long openedAt;
    /**
     * Screen drawn under this one and restored on exit; cleared by b_.
     */
    private Screen parentScreen;
    /**
     * Time of the last exit through a_, read by other code through getLastToggleTime.
     */
    private long lastToggleTime;

    public FriendsScreen() {
        this.pendingNotifications = new LinkedList();
        this.activeNotifications = new ArrayList();
        ArrayList friendEntries = new ArrayList();
        // Entries are built once from the friend map as it stands now; later changes arrive
        // through updateFriend.
        Client.getInstance().getFriendManager().getFriends().forEach((name, friend) -> {
            friendEntries.add(new FriendEntry(friend));
        });
        Component[] components = new Component[5];
        this.friendsPanel = new FriendsPanel(friendEntries);
        components[0] = this.friendsPanel;
        this.requestsPanel = new RequestsPanel(new ArrayList());
        components[1] = this.requestsPanel;
        this.requestsTab = new Tab("REQUESTS");
        components[2] = this.requestsTab;
        this.friendsTab = new Tab("FRIENDS");
        components[3] = this.friendsTab;
        this.statusSelector = new StatusSelector();
        components[4] = this.statusSelector;
        // Both panels are registered with the tabs and selector, yet drawing and clicks also reach
        // the active panel directly.
        this.registerComponents(components);
        this.activePanel = this.friendsPanel;
    }

    /**
     * When the given parent is the shared screen itself, the earlier parent is kept, so the screen
     * never becomes its own parent.
     */
    public static FriendsScreen withParent(Screen parent) {
        if (parent != instance) {
            getInstance().parentScreen = parent;
        }

        return getInstance();
    }

    public static FriendsScreen getInstance() {
        return instance;
    }

    public static void setInstance(FriendsScreen screen) {
        instance = screen;
    }

    /**
     * Reuses one chat window: the loop keeps the last ChatWindow in the list, and a new window is
     * made only when none exists. Any exception is printed and swallowed.
     */
    public void openChat(Friend friend) {
        try {
            ChatWindow chatWindow = null;
            Iterator iterator = this.components.iterator();

            while(iterator.hasNext()) {
                Component component = (Component)iterator.next();
                if (component instanceof ChatWindow) {
                    chatWindow = (ChatWindow)component;
                }
            }

            if (chatWindow == null) {
                ChatWindow newWindow = new ChatWindow(friend);
                this.components.add(newWindow);
                // New windows open at x 170, y 30, sized 245 by 150.
                newWindow.setBounds(170.0F, 30.0F, 245.0F, 150.0F);
            } else {
                // bring the existing window to the front and switch it to this friend
                this.components.add(this.components.remove(this.components.indexOf(chatWindow)));
                chatWindow.setFriend(friend);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initComponents() {
        // Key repeat stays on until b_ turns it off when the screen closes.
        Keyboard.enableRepeatEvents(true);
        this.openedAt = System.currentTimeMillis();
        this.friendsTab.setBounds(0.0F, 28.0F, 69.5F, 20.0F);
        this.requestsTab.setBounds(70.5F, 28.0F, 69.5F, 20.0F);
        // Panels start one pixel below the tabs: with tab height 20, panelTop is 28 + 20 + 1 = 49,
        // and each panel fills the screen height below that.
        float panelTop = 28.0F + this.friendsTab.getHeight() + 1.0F;
        this.friendsPanel.setBounds(0.0F, panelTop, 140.0F, this.getHeight() - panelTop);
        this.requestsPanel.setBounds(0.0F, panelTop, 140.0F, this.getHeight() - panelTop);
        float selectorWidth = 190.0F;
        // Right-aligned with a 20 px margin: for a width of 427 the selector starts at x = 427 -
        // 190 - 20 = 217.
        this.statusSelector.setBounds(this.getWidth() - selectorWidth - 20.0F, 20.0F, selectorWidth, 28.0F);
    }

    public void handleMouseInput() {
        super.handleMouseInput();
        // Wheel input is read after the base class has handled the mouse event.
        this.handleMouseWheel();
    }

    public void drawScreen(float mouseX, float mouseY) {
        // Clears only depth, so the parent screen drawn by the other drawScreen stays visible.
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        Gui.drawRect(0.0F, 0.0F, 140.0F, this.getHeight(), -14671840);
        Gui.drawRect(140.0F, 0.0F, 141.0F, this.getHeight(), -15395563);
        Gui.drawRect(0.0F, 0.0F, 140.0F, 28.0F, -15395563);
        // The coloured square behind the head shows the client's current status.
        Gui.drawRect(6, 6, 22, 22, Friend.getStatusColor(Client.getInstance().getStatus()));
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        ResourceLocation skinTexture = Client.getInstance().getSkin(mc.getSession().getUsername(), mc.getSession().getId());
        HeadRenderer.drawHead(skinTexture, 7.0F, 7.0F, 7.0F);
        String username = mc.getSession().getUsername();
        Client.getInstance().font.drawString(username, 28.0F, 6.0F, -1);
        Client.getInstance().font.drawString(Client.getInstance().getStatusText(), 28.0F, 15.0F, -5460820);
        boolean overStatusBar = mouseX > 6.0F && mouseX < 94.0F && mouseY > 6.0F && mouseY < 22.0F;
        boolean overOnline;
        boolean overAway;
        boolean overBusy;
        boolean overHidden;
        // The four status choices are drawn only while the client's status selector is open and
        // the pointer is inside the 6 to 94 by 6 to 22 bar.
        if (this.isUnobstructed(this.friendsTab, mouseX, mouseY, new Component[0]) && overStatusBar && Client.getInstance().getStatusSelector().isOpen()) {
            Gui.drawRect(22.0F, 0.0F, 140.0F, 28.0F, -15395563);
            Gui.drawRect(24, 6, 40, 22, Friend.getStatusColor(Status.ONLINE));
            Gui.drawRect(42, 6, 58, 22, Friend.getStatusColor(Status.AWAY));
            Gui.drawRect(60, 6, 76, 22, Friend.getStatusColor(Status.BUSY));
            Gui.drawRect(78, 6, 94, 22, Friend.getStatusColor(Status.HIDDEN));
            overOnline = mouseX > 24.0F && mouseX < 40.0F;
            overAway = mouseX > 42.0F && mouseX < 58.0F;
            overBusy = mouseX > 60.0F && mouseX < 76.0F;
            overHidden = mouseX > 78.0F && mouseX < 94.0F;
            // The hovered status head is drawn at 0.35 brightness and the rest at 0.15; the swatch
            // boxes match the hit boxes in onMouseClicked.
            GL11.glColor4f(overOnline ? 0.35F : 0.15F, overOnline ? 0.35F : 0.15F, overOnline ? 0.35F : 0.15F, 1.0F);
            HeadRenderer.drawHead(skinTexture, 7.0F, 25.0F, 7.0F);
            GL11.glColor4f(overAway ? 0.35F : 0.15F, overAway ? 0.35F : 0.15F, overAway ? 0.35F : 0.15F, 1.0F);
            HeadRenderer.drawHead(skinTexture, 7.0F, 43.0F, 7.0F);
            GL11.glColor4f(overBusy ? 0.35F : 0.15F, overBusy ? 0.35F : 0.15F, overBusy ? 0.35F : 0.15F, 1.0F);
            HeadRenderer.drawHead(skinTexture, 7.0F, 61.0F, 7.0F);
            GL11.glColor4f(overHidden ? 0.35F : 0.15F, overHidden ? 0.35F : 0.15F, overHidden ? 0.35F : 0.15F, 1.0F);
            HeadRenderer.drawHead(skinTexture, 7.0F, 79.0F, 7.0F);
        }

        // The active panel also gets whether the pointer is unobstructed relative to the requests
        // tab.
        this.activePanel.draw(mouseX, mouseY, this.isUnobstructed(this.requestsTab, mouseX, mouseY, new Component[0]));
        Gui.drawRect(69.5F, 28.0F, 70.5F, 28.0F + this.friendsTab.getHeight(), -14869219);
        Gui.drawRect(0.0F, 28.0F + this.friendsTab.getHeight(), 140.0F, 28.0F + this.friendsTab.getHeight() + 1.0F, -15395563);
        // The same pair of panels is passed to clickComponents in onMouseClicked after the active
        // panel has handled the click itself.
        this.drawComponents(mouseX, mouseY, new Component[]{this.friendsPanel, this.requestsPanel});
    }

    /**
     * Because && binds before ||, Escape always exits, while Tab needs left Shift held and more
     * than 200 ms since openedAt.
     */
    public void a_(char typedChar, int keyCode) {
        // Shift+Tab (after a short delay) or Escape returns to the previous screen
        if (keyCode == Keyboard.KEY_TAB && Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && System.currentTimeMillis() - this.openedAt > 200L || keyCode == Keyboard.KEY_ESCAPE) {
            this.lastToggleTime = System.currentTimeMillis();
            mc.displayGuiScreen(this.parentScreen);
        }

        // The key still reaches the base handler even after the screen has switched to the parent.
        super.keyTyped(typedChar, keyCode);
        // F1 opens a window of this kind only when none is already in the
        // component list, so repeated presses never stack copies.
        if (keyCode == Keyboard.KEY_F1 && Client.getInstance().isF1WindowEnabled()) {
            boolean noneOpen = true;
            Iterator iterator = this.components.iterator();

            while(iterator.hasNext()) {
                Component component = (Component)iterator.next();
                if (component instanceof F1Window) {
                    noneOpen = false;
                }
            }

            if (noneOpen) {
                Component[] newComponents = new Component[1];
                F1Window window = new F1Window();
                newComponents[0] = window;
                this.addComponents(newComponents);
                window.setBounds(60.0F, 30.0F, 300.0F, 145.0F);
            }
        }

    }

    protected void onMouseClicked(float mouseX, float mouseY, int button) {
        // The active panel sees the click first, then the other components, then the tabs and
        // status bar.
        this.activePanel.mouseClicked(mouseX, mouseY, button, this.isUnobstructed(this.requestsTab, mouseX, mouseY, new Component[0]));
        this.clickComponents(mouseX, mouseY, button, new Component[]{this.friendsPanel, this.requestsPanel});
        boolean unobstructed = this.isUnobstructed(this.friendsTab, mouseX, mouseY, new Component[0]);
        // A tab switches, with a click sound, only when its panel is not already active, so
        // clicking the current tab does nothing.
        if (unobstructed && this.friendsTab.isHovered(mouseX, mouseY) && this.activePanel != this.friendsPanel) {
            mc.getSoundHandler().playSound(PositionedSound.create(new ResourceLocation("gui.button.press"), 1.0F));
            this.activePanel = this.friendsPanel;
        } else if (unobstructed && this.requestsTab.isHovered(mouseX, mouseY) && this.activePanel != this.requestsPanel) {
            mc.getSoundHandler().playSound(PositionedSound.create(new ResourceLocation("gui.button.press"), 1.0F));
            this.activePanel = this.requestsPanel;
        }

        // While the selector is open, any click in this bar toggles it below, even between
        // swatches, for example at x = 41, where no status is set.
        boolean overStatusBar = mouseX > 6.0F && mouseX < 134.0F && mouseY > 6.0F && mouseY < 22.0F;
        if (unobstructed && overStatusBar && Client.getInstance().getStatusSelector().isOpen()) {
            boolean overOnline = mouseX > 24.0F && mouseX < 40.0F;
            boolean overAway = mouseX > 42.0F && mouseX < 58.0F;
            boolean overBusy = mouseX > 60.0F && mouseX < 76.0F;
            boolean overHidden = mouseX > 78.0F && mouseX < 94.0F;
            if (overOnline) {
                Client.getInstance().setStatus(Status.ONLINE);
                mc.getSoundHandler().playSound(PositionedSound.create(new ResourceLocation("gui.button.press"), 1.0F));
            } else if (overAway) {
                Client.getInstance().setStatus(Status.AWAY);
                mc.getSoundHandler().playSound(PositionedSound.create(new ResourceLocation("gui.button.press"), 1.0F));
            } else if (overBusy) {
                Client.getInstance().setStatus(Status.BUSY);
                mc.getSoundHandler().playSound(PositionedSound.create(new ResourceLocation("gui.button.press"), 1.0F));
            } else if (overHidden) {
                Client.getInstance().setStatus(Status.HIDDEN);
                mc.getSoundHandler().playSound(PositionedSound.create(new ResourceLocation("gui.button.press"), 1.0F));
            }

            Client.getInstance().getStatusSelector().toggle();
        }

    }

    /**
     * Releases go to every registered component, with no panel special-cased.
     */
    public void onMouseReleased(float mouseX, float mouseY, int button) {
        this.releaseComponents(mouseX, mouseY, button);
    }

    public void b_() {
        Keyboard.enableRepeatEvents(false);
        // Dropping the parent lets the next withParent call set a new one.
        this.parentScreen = null;
        this.onClose();
    }

    public void initGui() {
        // The parent is set up again first so it can be drawn underneath.
        if (this.parentScreen != null) {
            this.parentScreen.initGui();
        }

        this.friendsTab.setLabel("FRIENDS");
        this.requestsTab.setLabel("REQUESTS");
        this.a_();
    }

    /**
     * Finished notifications are removed first so they don't block the queue. With the active list
     * empty, allSettled stays true and the next pending notification shows at once.
     */
    public void updateScreen() {
        this.activeNotifications.removeIf((Predicate<Notification>) Notification::isFinished);
        if (!this.pendingNotifications.isEmpty()) {
            boolean allSettled = true;
            Iterator iterator = this.activeNotifications.iterator();

            while(iterator.hasNext()) {
                Notification notification = (Notification)iterator.next();
                if (!notification.isSettled()) {
                    allSettled = false;
                }
            }

            if (allSettled) {
                System.out.println("drawing");
                Notification next = (Notification)this.pendingNotifications.poll();
                // The newcomer aims one spacing above the bottom edge: for height 240 it targets
                // 240 - spacing, and every shown one moves up one spacing from its own target.
                next.moveTo(this.getHeight() - Notification.getSpacing());
                // push the shown notifications up to make room for the new one
                this.activeNotifications.forEach((Consumer<Notification>) (notification) -> {
                    notification.moveTo(notification.getTargetY() - Notification.getSpacing());
                });
                this.activeNotifications.add(next);
            }
        }

    }

    /**
     * Notifications are drawn even when no screen is open. The selector shows then only if the
     * setting is on and the Tab key is held.
     */
    public void drawOverlay() {
        this.activeNotifications.forEach((Consumer<Notification>) Notification::draw);
        if (mc != null && mc.currentScreen == null && (Boolean)Client.getInstance().getSettings().statusSelectorOnTab.getValue() && TabKey.isDown()) {
            this.statusSelector.draw(0.0F, 0.0F, false);
        }

    }

    public void setWorldAndResolution(Minecraft resolution, int width, int height) {
        if (this.parentScreen != null) {
            this.parentScreen.setWorldAndResolution(resolution, width, height);
        }

        super.setWorldAndResolution(resolution, width, height);
        // The same offset moves active and pending notifications: going from 240 to 300 high adds
        // 60 to each y and target y.
        float previousHeight = this.getPreviousHeight();
        this.activeNotifications.forEach((Consumer<Notification>) (notification) -> {
            this.shiftNotification(notification, this.getHeight() - previousHeight);
        });
        this.pendingNotifications.forEach((Consumer<Notification>) (notification) -> {
            this.shiftNotification(notification, this.getHeight() - previousHeight);
        });
    }

    private void shiftNotification(Notification notification, float offset) {
        // Also snaps x back to the right edge for the new width.
        notification.setX(this.getWidth() - Notification.getWidth());
        notification.setY(notification.getY() + offset);
        notification.setTargetY(notification.getTargetY() + offset);
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        if (this.parentScreen != null) {
            // The parent gets -1, -1 as mouse coordinates, a point outside the screen, so its
            // elements don't react to the pointer.
            this.parentScreen.drawScreen(-1, -1, partialTicks);
        }

        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    public void addNotification(String message) {
        this.addNotification("", message);
    }

    /**
     * The message is wrapped to the notification width minus 10 and split into lines. The
     * notification starts at the right edge and the bottom of the screen, and is marked untitled
     * when the title is empty.
     */
    public void addNotification(String title, String message) {
        int notificationWidth = Notification.getWidth();
        String wrapped = Client.getInstance().font.wrap(message, notificationWidth - 10);
        Notification notification = new Notification(title, wrapped.split("\n"), this.getWidth() - notificationWidth, this.getHeight());
        notification.setUntitled(title.equals(""));
        this.pendingNotifications.add(notification);
    }

    /**
     * Adding does not check for an existing entry. Removal matches the friend by identity (==), so
     * a different but equal Friend object leaves the entry in place. The panel is refreshed in
     * both cases.
     */
    public void updateFriend(Friend friend, boolean add) {
        if (add) {
            this.friendsPanel.getEntries().add(new FriendEntry(friend));
        } else {
            this.friendsPanel.getEntries().removeIf((entry) -> {
                return entry.getFriend() == friend;
            });
        }

        this.friendsPanel.refresh();
    }

    /**
     * Works like updateFriend: adds without a duplicate check, removes by identity, then refreshes
     * the panel.
     */
    public void updateRequest(FriendRequest request, boolean add) {
        if (add) {
            this.requestsPanel.getEntries().add(new RequestEntry(request));
        } else {
            this.requestsPanel.getEntries().removeIf((entry) -> {
                return entry.getRequest() == request;
            });
        }

        this.requestsPanel.refresh();
    }

    public FriendsPanel getFriendsPanel() {
        return this.friendsPanel;
    }

    public RequestsPanel getRequestsPanel() {
        return this.requestsPanel;
    }

    /**
     * Zero until the first exit through a_.
     */
    public long getLastToggleTime() {
        return this.lastToggleTime;
    }
}
