// Stand-in for Minecraft's FontRenderer: fixed widths (6, a space 4); a draw is recorded on the frame.
package net.minecraft.client.gui;

import net.minecraft.client.main.Main;

public class FontRenderer {

    public int field_78288_b = 9;

    public int func_78256_a(String text) {
        int width = 0;
        for (char c : text.toCharArray()) width += func_78263_a(c);
        return width;
    }

    public int func_78263_a(char c) {
        return c == ' ' ? 4 : 6;
    }

    public int func_175063_a(String text, float x, float y, int color) {
        return draw(text, x, y, color, " shadow");
    }

    public int func_78276_b(String text, int x, int y, int color) {
        return draw(text, x, y, color, "");
    }

    private int draw(String text, float x, float y, int color, String shadow) {
        // As the game does, a colour without alpha bits is drawn opaque.
        if ((color & 0xFC000000) == 0) color |= 0xFF000000;
        Main.draw(String.format("text \"%s\" %s %s #%08X%s", text, Main.num(x), Main.num(y), color, shadow));
        return (int) x + func_78256_a(text);
    }
}
