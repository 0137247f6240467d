package ixledor;

import org.lwjgl.input.Keyboard;

public class cmcucmmummuuumummcmcmuucccccmc {
    private static final cmcucmmummuuumummcmcmuucccccmc instance = new cmcucmmummuuumummcmcmuucccccmc();
    public EventBus mmmmcummcucuuumcumcmmmcucuuucu;
    private ClientSettings settings;
    private mucumumuumcucmcumuuummummmuccc keyData;
    private FriendManager friendManager;
    private ccmcmcmmmcumummummcmcccmmcuccm status;
    public ClientFont mmcuummcmuuuummmuumuucucmmcmcu;
    public cummccccccmccuuccmmucucmucccmu statusSelector;
    /** Whether the HUD differs from its saved state. */
    public boolean hudChanged;

    public static cmcucmmummuuumummcmcmuucccccmc uccccmccmccmmuumcuuccuumuucumc() {
        return instance;
    }

    /** Creates the client's parts; the game calls this once it has started. */
    public void start() {
        this.mmmmcummcucuuumcumcmmmcucuuucu = new EventBus();
        this.hudChanged = false;
        this.settings = new ClientSettings();
        this.keyData = new mucumumuumcucmcumuuummummmuccc();
        this.friendManager = new FriendManager();
        this.status = ccmcmcmmmcumummummcmcccmmcuccm.ONLINE;
        this.mmcuummcmuuuummmuumuucucmmcmcu = new ClientFont();
        FriendsScreen.cmcucmmummuuumummcmcmuucccccmc(new FriendsScreen());
        // The screen's overlay draws notifications in game too, so it gets the game and the GUI size now.
        ccumcmmmmucuuummccuuuummcccumu mc = ccumcmmmmucuuummccuuuummcccumu.mmcmcmmcccmuucmuumcmmmcmmmcucc();
        ccmmmmccumuucumcmmucuccmummucc resolution = new ccmmmmccumuucumcmmucuccmummucc(mc);
        FriendsScreen.cccmcmuuuuumuccccuumcccmuummmm().cmcucmmummuuumummcmcmuucccccmc(mc, resolution.cmcucmmummuuumummcmcmuucccccmc(), resolution.mcccmmuccmuucmmuummmumcmmmummm());
    }

    /** A key pressed in game or on a screen: Shift+Tab opens the friends screen over the current one. */
    public void onKey(int keyCode) {
        ccumcmmmmucuuummccuuuummcccumu mc = ccumcmmmmucuuummccuuuummcccumu.mmcmcmmcccmuucmuumcmmmcmmmcucc();
        FriendsScreen screen = FriendsScreen.cccmcmuuuuumuccccuumcccmuummmm();
        if (keyCode == Keyboard.KEY_TAB && Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && mc.muucumcuccmuuuucmumcmuummcuucm != screen && System.currentTimeMillis() - screen.mucmummmccmmummucmccuuucuumcuu() > 200L) {
            mc.cmcucmmummuuumummcmcmuucccccmc(FriendsScreen.cmcucmmummuuumummcmcmuucccccmc(mc.muucumcuccmuuuucmumcmuummcuucm));
        }
    }

    /** Each game tick: the friends screen's tick, unless the game ticks it as the screen shown. */
    public void onTick() {
        FriendsScreen screen = FriendsScreen.cccmcmuuuuumuccccuumcccmuummmm();
        if (ccumcmmmmucuuummccuuuummcccumu.mmcmcmmcccmuucmuumcmmmcmmmcucc().muucumcuccmuuuucmumcmuummcuucm != screen) {
            screen.cccuucmumcmmuucumucmmmucccumcu();
        }
    }

    /** Each frame, after the game's GUI: the friends screen's overlay. */
    public void onRenderOverlay() {
        FriendsScreen.cccmcmuuuuumuccccuumcccmuummmm().cmucmcummucmcccmucumcmumuuucmu();
    }

    public ClientSettings cmucmcummucmcccmucumcmumuuucmu() {
        return this.settings;
    }

    public mucumumuumcucmcumuuummummmuccc mcummuccuuuummcmcmcuuumumucumc() {
        return this.keyData;
    }

    public void cuumcmuccumuummumucucumummuccu() {
        this.hudChanged = true;
    }

    public FriendManager mmmucumumcmccmuumcumcmumucucuu() {
        return this.friendManager;
    }

    public ccmcmcmmmcumummummcmcccmmcuccm mmcucccumucuucccuumcmcuucccmum() {
        return this.status;
    }

    public void cmcucmmummuuumummcmcmuucccccmc(ccmcmcmmmcumummummcmcccmmcuccm status) {
        this.status = status;
    }

    public String mmmmcummcucuuumcumcmmmcucuuucu() {
        String name = this.status.name();
        return name.charAt(0) + name.substring(1).toLowerCase();
    }

    public mmcummcucmuucmmmmccumcmuuuumuu cmcucmmummuuumummcmcmuucccccmc(String name, String id) {
        return new mmcummcucmuucmmmmccumcmuuuumuu("skins/" + name + "/" + id + ".png");
    }

    public cummccccccmccuuccmmucucmucccmu ccuumuumcmcmuucucumcumumuumcuc() {
        return this.statusSelector;
    }

    public boolean uccccccccumuuummccmuucmumcmumc() {
        return (Boolean) this.settings.f1Window.mmccccmumcmccmumumucmummcmmmmm();
    }
}
