// Stand-in for LWJGL's Keyboard: the keys the player holds (see the launcher's hold and let).
package org.lwjgl.input;

import net.minecraft.client.main.Main;

public class Keyboard {

    public static boolean isKeyDown(int key) {
        return Main.held.contains(key);
    }
}
