// Stands in for the game's chat line: a component with the tick it arrived at and its id.
package ixledor;

public class ummucumuccmmmmcmmcmuucummucccc {
    private final int updateCounter;
    private final mmcmmcmummcmucucmmuuucccuuuucu component;
    private final int id;

    public ummucumuccmmmmcmmcmuucummucccc(int updateCounter, mmcmmcmummcmucucmmuuucccuuuucu component, int id) {
        this.updateCounter = updateCounter;
        this.component = component;
        this.id = id;
    }

    public int uccccccccumuuummccmuucmumcmumc() {
        return this.updateCounter;
    }

    public mmcmmcmummcmucucmmuuucccuuuucu mcccmmuccmuucmmuummmumcmmmummm() {
        return this.component;
    }

    public int mmccccmumcmccmumumucmummcmmmmm() {
        return this.id;
    }
}
