/*
 * Base type for keymod HUD parts, supplying a click pulse and colour selection from each
 * subclass's ColorSettings. click sets clickAlpha to the pulse colour's alpha, and updatePulse,
 * when a subclass calls it, fades that value by dAlpha toward 0. getColor and getColorRGB return
 * the shared rainbow colour when rainbow is enabled, otherwise the main colour.
 */
package pw.solvoria.rendering.keymod;

import pw.solvoria.cfg.ColorSettings;
import pw.solvoria.tools.MutableColor;

public abstract class KeyModComponent {
    public boolean hasRainbow;
    public boolean hasShadow;
    public boolean hasPulse;

    protected int clickAlpha;
    protected int dAlpha = 12;

    public abstract ColorSettings getColors();

    public KeyModComponent(boolean hasRainbow, boolean hasShadow, boolean hasPulse) {
        this.hasRainbow  = hasRainbow;
        this.hasShadow   = hasShadow;
        this.hasPulse    = hasPulse;
    }

    protected void updatePulse() {
        if (this.getColors().pulseEnabled) {
            // Fades by 12 per call and clamps at 0. For example, alpha 100 goes 88, 76, down to 4,
            // then to 0 on the ninth call. Nothing fades while pulse is disabled.
            if (this.clickAlpha > 0) {
                if (this.clickAlpha - this.dAlpha > 0) {
                    this.clickAlpha -= this.dAlpha;
                } else {
                    this.clickAlpha = 0;
                }
            }
        }
    }

    public void click() {
        this.clickAlpha = this.getColors().getPulseColor().getAlpha();
    }

    public abstract void update();

    public abstract void render();

    public MutableColor getColor() {
        return this.getColors().rainbowEnabled ? this.getRainbowColor() : this.getColors().getMainColor();
    }

    public int getColorRGB() {
        return this.getColors().rainbowEnabled ? this.getRainbowInt() : this.getColors().getMainColor().getRGB();
    }

    public MutableColor getRainbowColor() {
        return MutableColor.getRainbow();
    }

    public int getRainbowInt() {
        return this.getRainbowColor().getRGB();
    }
}
