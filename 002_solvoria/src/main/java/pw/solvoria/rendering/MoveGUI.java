package pw.solvoria.rendering;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;

import pw.solvoria.Main;
import pw.solvoria.cfg.Config;
import pw.solvoria.rendering.keymod.Assembler;

/**
 * Moves the overlay: press on it and drag it; closing the screen saves the new position.
 */
public class MoveGUI extends GuiScreen {

    private boolean dragging;
    private int grabX, grabY;

    /**
     * Called by the updater thread while editing; the overlay follows the drag events instead.
     */
    public void update() {
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // The overlay spans from the WASD keys 6 above baseY to the background's tail 48 below.
        dragging = Assembler.baseX <= mouseX && mouseX <= Assembler.lastXCoord
                && Assembler.baseY - 6 <= mouseY && mouseY <= Assembler.baseY + 48;
        // The grab offset keeps the overlay from jumping. Pressing at 30, 30 with the base at 15,
        // 10 gives an offset of 15, 20; dragging to 60, 50 then puts the base at 45, 30.
        grabX = mouseX - Assembler.baseX;
        grabY = mouseY - Assembler.baseY;
    }

    @Override
    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
        if (dragging) {
            Assembler.baseX = mouseX - grabX;
            Assembler.baseY = mouseY - grabY;
            // Keeps the right edge current for the next press's hit test.
            Assembler.updateLastXCoord();
        }
    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int state) {
        dragging = false;
    }

    @Override
    public void func_146281_b() {
        Config.get().save();
        // Cleared after saving, so the overlay stops drawing over other screens.
        Main.EDITING = false;
    }
}
