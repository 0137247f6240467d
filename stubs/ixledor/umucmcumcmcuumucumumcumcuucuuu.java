// Stands in for the game's text component.
package ixledor;

public class umucmcumcmcuumucumumcumcuucuuu extends mmcmmcmummcmucucmmuuucccuuuucu {
    private final String text;

    public umucmcumcmcuumucumumcumcuucuuu(String text) {
        this.text = text;
    }

    public String cmcucmmummuuumummcmcmuucccccmc() {
        return this.text;
    }

    @Override
    protected String ownText() {
        return this.text;
    }
}
