package ixledor;

/** The client's own settings, held as a HUD element. */
public class ClientSettings extends HudElement {
    /** Rows of the chat get a background. */
    public final cumucmmmccmumcmcuucuucmumccmcc mmcmucumuuccmcmummummmmcmmcccm = new cumucmmmccmumcmcuucuucmumccmcc(this, "Chat Background").cmcucmmummuuumummcmcmuucccccmc(true);

    public ClientSettings() {
        super("Settings");
    }
}
