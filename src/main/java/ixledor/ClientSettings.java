package ixledor;

/** The client's own settings, held as a HUD element. */
public class ClientSettings extends HudElement {
    /** Rows of the chat get a background. */
    public final cumucmmmccmumcmcuucuucmumccmcc mmcmucumuuccmcmummummmmcmmcccm = new cumucmmmccmumcmcuucuucmumccmcc(this, "Chat Background").cmcucmmummuuumummcmcmuucccccmc(true);

    /** In game, the status selector shows while Tab is held. */
    public final cumucmmmccmumcmcuucuucmumccmcc cumucmmmccmumcmcuucuucmumccmcc = new cumucmmmccmumcmcuucuucmumccmcc(this, "Status Selector On Tab").cmcucmmummuuumummcmcmuucccccmc(true);
    /** F1 opens its window on the friends screen. */
    public final cumucmmmccmumcmcuucuucmumccmcc f1Window = new cumucmmmccmumcmcuucuucmumccmcc(this, "F1 Window").cmcucmmummuuumummcmcmuucccccmc(true);

    public ClientSettings() {
        super("Settings");
    }
}
