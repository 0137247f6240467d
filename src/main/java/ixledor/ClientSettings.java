package ixledor;

/** The client's own settings, held as a HUD element. */
public class ClientSettings extends HudElement {
    public final Setting chatBackground = new Setting(this, "Chat Background").setValue(true);

    public final Setting statusSelectorOnTab = new Setting(this, "Status Selector On Tab").setValue(true);
    public final Setting f1Window = new Setting(this, "F1 Window").setValue(true);

    public ClientSettings() {
        super("Settings");
    }
}
