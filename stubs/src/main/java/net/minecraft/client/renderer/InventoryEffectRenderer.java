// Stand-in for Minecraft's InventoryEffectRenderer: with a potion effect active, the game shifts
// the container right to make room for the effect list.
package net.minecraft.client.renderer;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.main.Main;

public class InventoryEffectRenderer extends GuiContainer {

    private boolean field_147045_u;

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Taken from Main.effect rather than the player's active effects.
        field_147045_u = Main.effect;
        if (field_147045_u) field_147003_i = 160 + (field_146294_l - field_146999_f - 200) / 2;
    }
}
