// Stands in for the game's hover event: the component shown on hover.
package ixledor;

public class HoverEvent {
    private final mmcmmcmummcmucucmmuuucccuuuucu value;

    public HoverEvent(mmcmmcmummcmucucmmuuucccuuuucu value) {
        this.value = value;
    }

    public mmcmmcmummcmucucmmuuucccuuuucu mcccmmuccmuucmmuummmumcmmmummm() {
        return this.value;
    }
}
