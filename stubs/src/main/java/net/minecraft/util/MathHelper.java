// Stand-in for Minecraft's MathHelper: the clamps.
package net.minecraft.util;

public class MathHelper {

    public static int func_76125_a(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    public static float func_76131_a(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }
}
