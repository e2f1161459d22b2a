// Stand-in for Minecraft's GuiContainer: a 176 x 166 container centred on the screen.
package net.minecraft.client.gui.inventory;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.gui.GuiScreen;

public class GuiContainer extends GuiScreen {

    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected int field_147003_i;
    protected int field_147009_r;

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        GL11.glColor4f(0.78f, 0.78f, 0.78f, 1);
        // A flat rectangle stands in for the game's background, slots and items.
        GL11.rect(field_147003_i, field_147009_r, field_146999_f, field_147000_g);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
