package ixledor;

/** The client's own settings, held as a HUD element. */
public class ClientSettings extends HudElement {
    public final cumucmmmccmumcmcuucuucmumccmcc mmcmucumuuccmcmummummmmcmmcccm = new cumucmmmccmumcmcuucuucmumccmcc(this, "Chat Background").cmcucmmummuuumummcmcmuucccccmc(true);

    public final cumucmmmccmumcmcuucuucmumccmcc cumucmmmccmumcmcuucuucmumccmcc = new cumucmmmccmumcmcuucuucmumccmcc(this, "Status Selector On Tab").cmcucmmummuuumummcmcmuucccccmc(true);
    public final cumucmmmccmumcmcuucuucmumccmcc f1Window = new cumucmmmccmumcmcuucuucmumccmcc(this, "F1 Window").cmcucmmummuuumummcmcmuucccccmc(true);

    public ClientSettings() {
        super("Settings");
    }
}
