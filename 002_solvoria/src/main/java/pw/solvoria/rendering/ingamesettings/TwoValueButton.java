/*
 * Implements an on/off switch drawn as a label, a horizontal track and a round knob whose colour
 * shows the state. onPress flips valueOn and calls the subclass's on or off hook. update slides
 * the knob offset dX toward 16 or back to 0 by one step per call, and render draws the knob at
 * that offset. disable greys the switch out, clears the value and snaps the knob back, so presses
 * are ignored until enable.
 */
package pw.solvoria.rendering.ingamesettings;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

import org.lwjgl.opengl.GL11;

import pw.solvoria.rendering.keymod.KeyModComponent;
import pw.solvoria.tools.MutableColor;
import pw.solvoria.tools.RH;

public abstract class TwoValueButton extends Button {
    public static final MutableColor ON       = new MutableColor(76,209,81,255);
    public static final MutableColor OFF      = new MutableColor(237,78,68,255);
    public static final MutableColor DISABLED = new MutableColor(86,86,86,255);
    public static final MutableColor TEXT     = new MutableColor(63,99,209,255);

    public String text;
    public int textWidth;
    public boolean valueOn;
    public MutableColor statusColor;
    public float dX;
    public KeyModComponent currEdit;

    public TwoValueButton(String text, int x, int y) {
        // Every switch is 80 by 40 and starts with the OFF colour; textWidth is measured once here
        // for hit testing.
        super(x,y,80,40);
        this.text = text;
        this.textWidth = Minecraft.func_71410_x().field_71466_p.func_78256_a(this.text);
        this.statusColor = OFF;
    }

    @Override
    public void onPress() {
        // A disabled switch ignores presses; this check relies on reference equality with the
        // shared DISABLED instance.
        if (this.statusColor == DISABLED) return;
        this.valueOn = !this.valueOn;
        if (this.valueOn) {
            this.on();
            this.statusColor = ON;
        } else {
            this.off();
            this.statusColor = OFF;
        }
    }

    public abstract void on();

    public abstract void off();

    public void disable() {
        this.statusColor = DISABLED;
        this.valueOn = false;
        this.dX = 0;
    }

    public void enable() {
        // Only the colour changes; valueOn stays false from disable, so the knob remains at the
        // left until the next press.
        this.statusColor = ON;
    }

    @Override
    public void update() {
        if (this.valueOn) {
            // Moves in 0.8 steps until past 12, then in 0.1 steps until reaching 16. From 0 that
            // is about 16 fast steps to roughly 12.8, then about 32 slow ones.
            if (this.dX < 16) {
                if (this.dX > 12) {
                    this.dX += 0.1;
                } else {
                    this.dX += 0.8;
                }
            }
        } else {
            if (this.dX > 0) {
                // Going back, the steps are 0.8 until below 5, then 0.1 until dX is no longer
                // above 0.
                if (this.dX < 5) {
                    this.dX -= 0.1;
                } else {
                    this.dX -= 0.8;
                }
            }
        }
    }

    @Override
    public void render() {
        if (!this.shouldRender) return;

        //line
        RH.disableTexture();
        RH.start();
        RH.quads();
        RH.color(230,230,230,150);
        RH.drawQuad(this.baseX + 60, this.baseY + this.height/2, this.width - 60, 2);
        RH.finish();


        //slider
        GL11.glLineWidth(2f);
        RH.start();
        RH.circle(true);
        RH.color(this.statusColor);
        // The knob centre sits 60 pixels right of baseX plus dX, so it travels along the first 16
        // pixels of the track that begins there.
        RH.drawCircle(this.dX + this.baseX + 60, this.baseY + this.height/2 + 1, 4, true);
        RH.finish();


        //text
        RH.enableTexture();
        FontRenderer f = Minecraft.func_71410_x().field_71466_p;
        f.func_175063_a(this.text, this.baseX, this.baseY + this.height/2 - f.field_78288_b/2,
                TEXT.getRGB());
    }

    public boolean isWithin(int x, int y) {
        // The clickable area starts 18 pixels right of the label's end. It keeps only the band
        // from 13 pixels below the top to 13 above the bottom, which is 14 pixels of the 40-pixel
        // height.
        return this.baseX + this.textWidth + 18 <= x && x < this.baseX + this.width
                && this.baseY + 13 <= y && y <= this.baseY + this.height - 13;
    }
}
