package ixledor;

public class ccucuuccuccmmmumumumuummcmumuc extends HudElement {
    public ccucuuccuccmmmumumumuummcmumuc(String name) {
        super(name);
    }
}
