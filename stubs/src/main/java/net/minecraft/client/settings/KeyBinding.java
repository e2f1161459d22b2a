// Stand-in for Minecraft's KeyBinding: down while its key is held.
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class KeyBinding {

    private final int keyCode;

    public KeyBinding(int keyCode) {
        this.keyCode = keyCode;
    }

    public boolean func_151470_d() {
        // Polls the keyboard; the game reads a flag set by key events.
        return Keyboard.isKeyDown(keyCode);
    }
}
