// Stand-in for Minecraft 1.8.9's client: the one client with its screen, font, settings and renderer.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.settings.GameSettings;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public GuiScreen field_71462_r;
    public FontRenderer field_71466_p = new FontRenderer();
    public GameSettings field_71474_y = new GameSettings();
    public boolean field_71415_G = true;
    public EntityRenderer field_71460_t = new EntityRenderer();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public boolean func_71356_B() {
        // This is fixed here; the game checks whether its integrated server is running.
        return true;
    }

    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        GuiOpenEvent event = new GuiOpenEvent(screen);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        field_71462_r = event.gui;
        field_71415_G = event.gui == null;
        // A fixed 427 x 240 size is used here; the game passes its window's scaled size.
        if (event.gui != null) event.gui.func_146280_a(this, 427, 240);
    }
}
