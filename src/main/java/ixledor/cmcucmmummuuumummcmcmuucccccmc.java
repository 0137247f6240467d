package ixledor;

/** The client core: the one instance that holds the client's parts once the game starts it. */
public class cmcucmmummuuumummcmcmuucccccmc {
    private static final cmcucmmummuuumummcmcmuucccccmc instance = new cmcucmmummuuumummcmcmuucccccmc();
    public EventBus mmmmcummcucuuumcumcmmmcucuuucu;
    /** Whether the HUD differs from its saved state. */
    public boolean hudChanged;

    public static cmcucmmummuuumummcmcmuucccccmc uccccmccmccmmuumcuuccuumuucumc() {
        return instance;
    }

    public void start() {
        this.mmmmcummcucuuumcumcmmmcucuuucu = new EventBus();
        this.hudChanged = false;
    }

    public void cuumcmuccumuummumucucumummuccu() {
        this.hudChanged = true;
    }
}
