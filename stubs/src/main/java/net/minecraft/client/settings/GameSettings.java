// Stand-in for Minecraft's GameSettings: the default key bindings the mods read.
package net.minecraft.client.settings;

public class GameSettings {

    /**
     * Bindings are fixed here; the game loads them from its options file.
     */
    public KeyBinding field_74351_w = new KeyBinding(17);
    public KeyBinding field_74370_x = new KeyBinding(30);
    public KeyBinding field_74368_y = new KeyBinding(31);
    public KeyBinding field_74366_z = new KeyBinding(32);
    public KeyBinding field_74321_H = new KeyBinding(15);
    public boolean field_74330_P;
}
