// Stands in for the game's settings.
package ixledor;

public class GameSettings {
    public int thirdPersonView;
    public boolean shadows = true;
    public boolean sneakNameTags;
    public final Toggle showNames = new Toggle(true);
    public final Toggle nameTags = new Toggle(true);
    public final Toggle nameTagShadow = new Toggle(false);
    public final Toggle shadowsEnabled = new Toggle(true);
    public ChatVisibility chatVisibility = ChatVisibility.SHOWN;
    public float chatOpacity = 1.0F;
    public float chatWidth = 1.0F;
    public float chatHeightFocused = 1.0F;
    /**
     * The game's default unfocused chat height is a little under this 0.5.
     */
    public float chatHeightUnfocused = 0.5F;
    public float chatScale = 1.0F;

    public boolean isSneakNameTags() {
        return this.sneakNameTags;
    }

    /** An on/off setting. */
    public static class Toggle {
        public Object value;

        public Toggle(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return this.value;
        }
    }
}
