package ixledor;

/** The client core: the one instance that holds the client's parts once the game starts it. */
public class cmcucmmummuuumummcmcmuucccccmc {
    private static final cmcucmmummuuumummcmcmuucccccmc instance = new cmcucmmummuuumummcmcmuucccccmc();
    public EventBus mmmmcummcucuuumcumcmmmcucuuucu;
    private ClientSettings settings;
    private mucumumuumcucmcumuuummummmuccc keyData;
    /** Whether the HUD differs from its saved state. */
    public boolean hudChanged;

    public static cmcucmmummuuumummcmcmuucccccmc uccccmccmccmmuumcuuccuumuucumc() {
        return instance;
    }

    public void start() {
        this.mmmmcummcucuuumcumcmmmcucuuucu = new EventBus();
        this.hudChanged = false;
        this.settings = new ClientSettings();
        this.keyData = new mucumumuumcucmcumuuummummmuccc();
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
}
