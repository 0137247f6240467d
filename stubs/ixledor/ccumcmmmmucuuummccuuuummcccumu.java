// Stands in for the game's main object under the name the client's files use.
package ixledor;

public class ccumcmmmmucuuummccuuuummcccumu extends Minecraft {
    private static ccumcmmmmucuuummccuuuummcccumu instance;

    public ccumcmmmmucuuummccuuuummcccumu() {
        instance = this;
    }

    public static ccumcmmmmucuuummccuuuummcccumu mmcmcmmcccmuucmuumcmmmcmmmcucc() {
        return instance;
    }
}
