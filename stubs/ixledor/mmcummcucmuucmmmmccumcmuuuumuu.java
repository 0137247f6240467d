// Stands in for the game's resource location under the name the client's files use.
package ixledor;

public class mmcummcucmuucmmmmccumcmuuuumuu extends ResourceLocation {
    public mmcummcucmuucmmmmccumcmuuuumuu(String path) {
        super(path);
    }
}
