/*
 * A named setting that adds itself to its owner's settings list when it is built; the setters
 * return it, so a value, range and options can be chained onto new.
 */
package ixledor;

public class Setting {
    public final String name;
    public Object min;
    public Object max;
    public String[] options;
    /**
     * Untyped and null until setValue is called, so readers cast it.
     */
    private Object value;

    public Setting(HudElement owner, String name) {
        this.name = name;
        owner.getSettings().add(this);
    }

    public Setting setValue(Object value) {
        this.value = value;
        return this;
    }

    public Setting setRange(Object min, Object max) {
        this.min = min;
        this.max = max;
        return this;
    }

    public Setting setOptions(String... options) {
        this.options = options;
        return this;
    }

    public Object getValue() {
        return this.value;
    }
}
