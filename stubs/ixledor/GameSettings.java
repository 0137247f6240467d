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
