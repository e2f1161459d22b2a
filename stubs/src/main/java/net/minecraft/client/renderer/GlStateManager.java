// Stand-in for Minecraft's GlStateManager: the calls the mods make; nothing is drawn here.
package net.minecraft.client.renderer;

public class GlStateManager {

    public static void func_179090_x() {
    }

    public static void func_179098_w() {
    }

    public static void func_179147_l() {
    }

    public static void func_179084_k() {
    }

    public static void func_179120_a(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {
    }

    public static void func_179094_E() {
    }

    public static void func_179121_F() {
    }

    public static void func_179109_b(float x, float y, float z) {
    }

    public static void func_179137_b(double x, double y, double z) {
    }
}
