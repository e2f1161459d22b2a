package pw.solvoria.rendering;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import pw.solvoria.Main;
import pw.solvoria.rendering.keymod.Assembler;

/**
 * Draws the overlay at the end of each frame: in the world while it is enabled, and over the
 * keymod's own screens while they edit it.
 */
public class KeymodRenderer {

    @SubscribeEvent
    public void onRenderTick(TickEvent.RenderTickEvent event) {
        // END draws after the game's frame, so the overlay lies on top. EDITING draws it even
        // while ENABLED is off.
        if (event.phase == TickEvent.Phase.END
                && ((Main.ENABLED && Minecraft.func_71410_x().field_71462_r == null) || Main.EDITING)) {
            Assembler.render();
        }
    }
}
