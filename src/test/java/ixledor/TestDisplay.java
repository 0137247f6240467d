package ixledor;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

/** Opens one real 854x480 display for all tests, with one GL unit per window pixel, y down. */
final class TestDisplay {
    static final int WIDTH = 854;
    static final int HEIGHT = 480;

    private TestDisplay() {
    }

    private static int background;

    static void clear() {
        clear(0);
    }

    /** Clears the window to the colour and resets the matrices and the GL state the tests draw with. */
    static void clear(int rgb) {
        background = rgb;
        if (!Display.isCreated()) {
            try {
                Display.setDisplayMode(new DisplayMode(WIDTH, HEIGHT));
                Display.create();
            } catch (LWJGLException e) {
                throw new IllegalStateException(e);
            }
        }
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0, WIDTH, HEIGHT, 0, 1000, 3000);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0, 0, -2000);
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1, 1, 1, 1);
        GL11.glClearColor((rgb >> 16) / 255.0F, (rgb >> 8 & 0xFF) / 255.0F, (rgb & 0xFF) / 255.0F, 1);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
    }

    /** Presses or releases a key in the display through the X server, as a user would. */
    static void key(String name, boolean down) {
        try {
            new ProcessBuilder("xdotool", down ? "keydown" : "keyup", name).start().waitFor();
            for (int i = 0; i < 5; i++) {
                Display.processMessages();
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads a private field. */
    static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The RGB of the pixel at x, y counted from the top left. */
    static int pixel(int x, int y) {
        ByteBuffer buffer = BufferUtils.createByteBuffer(4);
        GL11.glReadPixels(x, HEIGHT - 1 - y, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
        return (buffer.get(0) & 0xFF) << 16 | (buffer.get(1) & 0xFF) << 8 | buffer.get(2) & 0xFF;
    }

    /** How many pixels in the rectangle differ from the colour cleared to. */
    static int lit(int x1, int y1, int x2, int y2) {
        ByteBuffer buffer = BufferUtils.createByteBuffer((x2 - x1) * (y2 - y1) * 4);
        GL11.glReadPixels(x1, HEIGHT - y2, x2 - x1, y2 - y1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
        int count = 0;
        for (int i = 0; i < buffer.capacity(); i += 4) {
            if (((buffer.get(i) & 0xFF) << 16 | (buffer.get(i + 1) & 0xFF) << 8 | buffer.get(i + 2) & 0xFF) != background) {
                count++;
            }
        }
        return count;
    }
}
