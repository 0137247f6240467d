package ixledor;

public class cumucumcucucmmmmcumccmmmuccccc extends HudElement {
    public cumucumcucucmmmmcumccmmmuccccc(String name) {
        super(name);
    }
}
