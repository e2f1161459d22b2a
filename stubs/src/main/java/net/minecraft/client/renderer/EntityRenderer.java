// Stand-in for Minecraft's EntityRenderer: only remembers which shader is active.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class EntityRenderer {

    public ResourceLocation shader;

    public void func_175069_a(ResourceLocation location) {
        shader = location;
    }

    public void func_181022_b() {
        shader = null;
    }

    public boolean func_147702_a() {
        // True for any location; the game also needs shader support and a loaded group.
        return shader != null;
    }
}
