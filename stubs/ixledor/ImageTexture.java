// Stands in for the game's simple texture: an image read from the classpath.
package ixledor;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class ImageTexture extends Texture {
    private final ResourceLocation location;

    public ImageTexture(ResourceLocation location) {
        this.location = location;
    }

    /** A location with no file, such as the game's own art or a player skin, loads blank. */
    @Override
    public void load() {
        BufferedImage image = null;
        try (InputStream in = ImageTexture.class.getClassLoader().getResourceAsStream(this.location.getResourcePath())) {
            if (in != null) {
                image = ImageIO.read(in);
            }
        } catch (IOException e) {
            image = null;
        }
        if (image == null) {
            image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
            java.util.Arrays.fill(((java.awt.image.DataBufferInt) image.getRaster().getDataBuffer()).getData(), -1);
        }
        this.glId = upload(image);
    }
}
