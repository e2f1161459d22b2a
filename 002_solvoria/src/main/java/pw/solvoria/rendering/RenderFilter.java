/*
 * Watches every screen change. It loads the blur post-shader when the keymod's settings or move
 * screen opens while menu blur is on. On the next change to any other screen, it unloads the
 * shader. One flag records whether this class loaded it.
 */
package pw.solvoria.rendering;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import pw.solvoria.cfg.Config;

/**
 * Blurs the game behind the keymod's settings and move screens while menu blur is on.
 */
public class RenderFilter {

    private boolean blurring;

    @SubscribeEvent
    public void onGuiOpen(GuiOpenEvent event) {
        EntityRenderer renderer = Minecraft.func_71410_x().field_71460_t;
        if ((event.gui instanceof SettingsGUI || event.gui instanceof MoveGUI) && Config.get().menuBlur) {
            renderer.func_175069_a(new ResourceLocation("shaders/post/blur.json"));
            blurring = true;
        } else if (blurring) {
            renderer.func_181022_b();
            blurring = false;
        }
    }
}
