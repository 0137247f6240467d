// Stands in for the game itself: a window, a flat world with two players, chat from a server, and the client started in it.
package ixledor;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

public class GameMain {
    public static void main(String[] args) throws Exception {
        Display.setDisplayMode(new DisplayMode(854, 480));
        Display.setTitle("Game");
        Display.create();
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        Minecraft mc = new Minecraft();
        mc.session = new Session("Player", "6b1b5f2a");
        RenderManager manager = new RenderManager(mc, new World(0));
        manager.yaw = 180.0F;
        manager.renderViewEntity = player(null, 0, 0, 0);
        mc.gameSettings.sneakNameTags = false;
        EntityPlayer named = player("Wanderer", -1.2, 0, -5);
        EntityPlayer burning = player(null, 1.2, 0, -6);
        burning.burning = true;
        PlayerRenderer renderer = new PlayerRenderer(manager);
        Frustum camera = new Frustum();
        ChatHud chat = mc.ingameGUI.chat;
        Client client = Client.getInstance();
        client.start();

        chat.printChatMessage(new ChatComponentText("Welcome to the server!"));
        chat.printChatMessage(new ChatComponentText("").appendSibling(new ChatComponentText("<Wanderer> ")).appendSibling(new ChatComponentText("hello there, anyone up for a game?")));
        ChatComponentText summary = new ChatComponentText("§7View your key summary from the last minute (hover)");
        summary.getChatStyle().hoverEvent = new HoverEvent(new ChatComponentText("§7Mine (§fTotal: §b14§7) Level (§fTotal: §a2§7) Omega (§fTotal: §40§7) Token (§fTotal: §67§7) Mythical (§fTotal: §31§7)"));
        chat.printChatMessage(new ChatComponentText("").appendSibling(new ChatComponentText("§4§l§nKey Summary ")).appendSibling(summary));
        FriendsScreen friends = FriendsScreen.getInstance();
        friends.updateFriend(new Friend("Wanderer", Status.ONLINE), true);
        friends.updateFriend(new Friend("Sleeper", Status.BUSY), true);
        friends.updateRequest(new FriendRequest("Newcomer"), true);
        friends.addNotification("Wanderer", "is online and wants to play a game with you");
        friends.addNotification("Newcomer sent you a friend request");

        long nextTick = System.currentTimeMillis();
        while (!Display.isCloseRequested()) {
            // Catches up every missed 50 ms tick with no cap, where the game runs at most ten per
            // frame.
            for (; System.currentTimeMillis() >= nextTick; nextTick += 50L) {
                mc.ingameGUI.updateCounter++;
                if (mc.currentScreen != null) {
                    mc.currentScreen.updateScreen();
                }
                client.onTick();
            }
            // Keys and the mouse are read once per frame, outside the ticks, where the game reads
            // them inside each tick.
            while (Keyboard.next()) {
                if (Keyboard.getEventKeyState()) {
                    if (mc.currentScreen != null) {
                        mc.currentScreen.a_(Keyboard.getEventCharacter(), Keyboard.getEventKey());
                    } else if (Keyboard.getEventKey() == Keyboard.KEY_T) {
                        mc.displayGuiScreen(new ChatScreen());
                    }
                    client.onKey(Keyboard.getEventKey());
                }
            }
            while (Mouse.next()) {
                if (mc.currentScreen != null) {
                    mc.currentScreen.handleMouseInput();
                }
            }

            GL11.glClearColor(0.45F, 0.65F, 0.9F, 1.0F);
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glLoadIdentity();
            // A fixed frustum, where the game derives it from the field-of-view setting and the
            // window's aspect.
            GL11.glFrustum(-0.089, 0.089, -0.05, 0.05, 0.05, 256);
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glLoadIdentity();
            GL11.glTranslatef(0, -1.62F, 0);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(0.35F, 0.55F, 0.3F, 1.0F);
            GL11.glBegin(GL11.GL_QUADS);
            GL11.glVertex3f(-100, 0, 10);
            GL11.glVertex3f(100, 0, 10);
            GL11.glVertex3f(100, 0, -100);
            GL11.glVertex3f(-100, 0, -100);
            GL11.glEnd();
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            camera.update(0, 0, 0);
            for (EntityPlayer entity : new EntityPlayer[] { named, burning }) {
                if (renderer.shouldRender(entity, camera, 0, 0, 0)) {
                    // The game draws the player's model; here its box.
                    BaseEntityRenderer.drawBoundingBox(new AxisAlignedBB(-0.3, 0, -0.3, 0.3, 1.8, 0.3), entity.posX, entity.posY, entity.posZ);
                    renderer.renderEntity(entity, entity.posX, entity.posY, entity.posZ, 0.0F, 0.0F);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    renderer.doRender(entity, entity.posX, entity.posY, entity.posZ, 0.0F, 0.0F);
                    GL11.glDisable(GL11.GL_LIGHTING);
                }
            }

            ScaledScreen resolution = new ScaledScreen(mc);
            int width = resolution.getScaledWidth();
            int height = resolution.getScaledHeight();
            GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glLoadIdentity();
            GL11.glOrtho(0, width, height, 0, 1000, 3000);
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glLoadIdentity();
            GL11.glTranslatef(0, 0, -2000);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glPushMatrix();
            GL11.glTranslatef(0, height - 48, 0);
            chat.drawChat(mc.ingameGUI.updateCounter);
            GL11.glPopMatrix();
            client.onRenderOverlay();
            if (mc.currentScreen != null) {
                // Passes 0 as partial ticks, where the game passes the fraction of the current
                // tick.
                mc.currentScreen.drawScreen(Mouse.getX() * width / 854, height - Mouse.getY() * height / 480 - 1, 0.0F);
            }
            Display.update();
            Display.sync(60);
        }
        Display.destroy();
    }

    private static EntityPlayer player(String name, double x, double y, double z) {
        EntityPlayer player = new EntityPlayer();
        player.customName = name;
        player.setPosition(x, y, z);
        return player;
    }
}
