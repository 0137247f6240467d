package ixledor;

public class cumucmmmccmumcmcuucuucmumccmcc {
    public final String name;
    public Object min;
    public Object max;
    public String[] options;
    private Object value;

    public cumucmmmccmumcmcuucuucmumccmcc(HudElement owner, String name) {
        this.name = name;
        owner.getSettings().add(this);
    }

    public cumucmmmccmumcmcuucuucmumccmcc cmcucmmummuuumummcmcmuucccccmc(Object value) {
        this.value = value;
        return this;
    }

    public cumucmmmccmumcmcuucuucmumccmcc cmcucmmummuuumummcmcmuucccccmc(Object min, Object max) {
        this.min = min;
        this.max = max;
        return this;
    }

    public cumucmmmccmumcmcuucuucmumccmcc cmcucmmummuuumummcmcmuucccccmc(String... options) {
        this.options = options;
        return this;
    }

    public Object mmccccmumcmccmumumucmummcmmmmm() {
        return this.value;
    }
}
