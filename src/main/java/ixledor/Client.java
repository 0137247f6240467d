package ixledor;

import org.lwjgl.input.Keyboard;

public class Client {
    private static final Client instance = new Client();
    public EventBus eventBus;
    private ClientSettings settings;
    private KeyData keyData;
    private FriendManager friendManager;
    private Status status;
    public ClientFont font;
    public StatusSelector statusSelector;
    /** Whether the HUD differs from its saved state. */
    public boolean hudChanged;

    public static Client getInstance() {
        return instance;
    }

    /** Creates the client's parts; the game calls this once it has started. */
    public void start() {
        this.eventBus = new EventBus();
        this.hudChanged = false;
        this.settings = new ClientSettings();
        this.keyData = new KeyData();
        this.friendManager = new FriendManager();
        this.status = Status.ONLINE;
        this.font = new ClientFont();
        FriendsScreen.setInstance(new FriendsScreen());
        // The screen's overlay draws notifications in game too, so it gets the game and the GUI size now.
        Minecraft mc = Minecraft.getMinecraft();
        ScaledScreen resolution = new ScaledScreen(mc);
        FriendsScreen.getInstance().setWorldAndResolution(mc, resolution.getScaledWidth(), resolution.getScaledHeight());
    }

    /** A key pressed in game or on a screen: Shift+Tab opens the friends screen over the current one. */
    public void onKey(int keyCode) {
        Minecraft mc = Minecraft.getMinecraft();
        FriendsScreen screen = FriendsScreen.getInstance();
        if (keyCode == Keyboard.KEY_TAB && Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && mc.currentScreen != screen && System.currentTimeMillis() - screen.getLastToggleTime() > 200L) {
            mc.displayGuiScreen(FriendsScreen.withParent(mc.currentScreen));
        }
    }

    /** Each game tick: the friends screen's tick, unless the game ticks it as the screen shown. */
    public void onTick() {
        FriendsScreen screen = FriendsScreen.getInstance();
        if (Minecraft.getMinecraft().currentScreen != screen) {
            screen.updateScreen();
        }
    }

    /** Each frame, after the game's GUI: the friends screen's overlay. */
    public void onRenderOverlay() {
        FriendsScreen.getInstance().drawOverlay();
    }

    public ClientSettings getSettings() {
        return this.settings;
    }

    public KeyData getKeyData() {
        return this.keyData;
    }

    public void markHudChanged() {
        this.hudChanged = true;
    }

    public FriendManager getFriendManager() {
        return this.friendManager;
    }

    public Status getStatus() {
        return this.status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getStatusText() {
        String name = this.status.name();
        return name.charAt(0) + name.substring(1).toLowerCase();
    }

    public ResourceLocation getSkin(String name, String id) {
        return new ResourceLocation("skins/" + name + "/" + id + ".png");
    }

    public StatusSelector getStatusSelector() {
        return this.statusSelector;
    }

    public boolean isF1WindowEnabled() {
        return (Boolean) this.settings.f1Window.getValue();
    }
}
