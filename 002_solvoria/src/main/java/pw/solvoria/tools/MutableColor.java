/*
 * Mutable RGBA colour holding four channel ints plus a cached packed ARGB int. Every setter,
 * withModifiedAlpha and update(r,g,b,a) recompute the cache through updateRGBValue, while the copy
 * constructors and update(MutableColor) copy it directly. Channels can be read from or written to
 * a Gson JsonObject under prefixed keys, and getRainbow builds a colour that cycles with the
 * clock.
 */
package pw.solvoria.tools;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;

import net.minecraft.util.MathHelper;

public class MutableColor {
    private int red;
    private int green;
    private int blue;
    private int alpha;
    private int rgbColor;

    /**
     * All channels default to 0, so the packed value is 0, fully transparent black.
     */
    public MutableColor()
    {
        updateRGBValue();
    }

    public MutableColor(Color color)
    {
        this.red = color.getRed();
        this.green = color.getGreen();
        this.blue = color.getBlue();
        this.alpha = color.getAlpha();
        this.rgbColor = color.getRGB();
    }

    public MutableColor(MutableColor color)
    {
        this.red = color.getRed();
        this.green = color.getGreen();
        this.blue = color.getBlue();
        this.alpha = color.getAlpha();
        this.rgbColor = color.getRGB();
    }

    /**
     * Changes this instance and returns it for chaining; no copy is made.
     */
    public MutableColor withModifiedAlpha(int alpha)
    {
        this.alpha = alpha;
        updateRGBValue();
        return this;
    }

    public MutableColor(int red, int green, int blue, int alpha)
    {
        update(red, green, blue, alpha);
    }

    public void setRed(int red) {
        this.red = red;
        updateRGBValue();
    }

    public void setGreen(int green) {
        this.green = green;
        updateRGBValue();
    }

    public void setBlue(int blue) {
        this.blue = blue;
        updateRGBValue();
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
        updateRGBValue();
    }

    public void update(int red, int green, int blue, int alpha)
    {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        updateRGBValue();
    }

    /**
     * Copies the other colour's packed value as-is instead of recomputing it.
     */
    public void update(MutableColor color)
    {
        this.red = color.red;
        this.green = color.green;
        this.blue = color.blue;
        this.alpha = color.alpha;
        this.rgbColor = color.rgbColor;
    }

    /**
     * Each channel is masked to its low 8 bits before shifting so out-of-range values cannot spill
     * into neighbours; red 256 packs as 0 while getRed still returns 256. Alpha 255, red 255,
     * green 128, blue 0 gives 0xFFFF8000.
     */
    public void updateRGBValue()
    {
        rgbColor = (alpha & 0xFF) << 24 |
                (red & 0xFF) << 16 |
                (green & 0xFF) << 8  |
                (blue & 0xFF) << 0;
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }

    public int getAlpha() {
        return alpha;
    }

    public int getRGB() {
        return rgbColor;
    }

    /**
     * Hue completes a cycle every 7500 ms, so 3750 ms into the cycle gives hue 0.5; saturation and
     * brightness stay at 0.8 and the alpha from Color is 255.
     */
    public static MutableColor getRainbow()
    {
        return new MutableColor(Color.getHSBColor((System.currentTimeMillis() % 7500l) / 7500f, .8f, .8f));
    }

    /**
     * Each value passes through MathHelper.func_76125_a with bounds 0 and 255; a missing key makes
     * cfg.get return null, so getAsInt throws NullPointerException.
     */
    public MutableColor(JsonObject cfg, String keyPrefix)
    {
        red = MathHelper.func_76125_a(cfg.get(keyPrefix + "red").getAsInt(), 0, 255);
        green = MathHelper.func_76125_a(cfg.get(keyPrefix + "green").getAsInt(), 0, 255);
        blue = MathHelper.func_76125_a(cfg.get(keyPrefix + "blue").getAsInt(), 0, 255);
        alpha = MathHelper.func_76125_a(cfg.get(keyPrefix + "alpha").getAsInt(), 0, 255);
        updateRGBValue();
    }

    /**
     * Writes the same four prefixed keys the JSON constructor reads; the packed value is not
     * stored and is rebuilt on load.
     */
    public void fillJson(JsonObject parent, String prefix)
    {
        parent.add(prefix + "red", new JsonPrimitive(red));
        parent.add(prefix + "green", new JsonPrimitive(green));
        parent.add(prefix + "blue", new JsonPrimitive(blue));
        parent.add(prefix + "alpha", new JsonPrimitive(alpha));
    }
}
