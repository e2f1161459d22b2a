/*
 * Draws the clicks-per-second count and a " CPS" label in the CPS colour settings. While the
 * inherited clickAlpha is above zero, it draws both again on top in the pulse colour with that
 * alpha.
 */
package pw.solvoria.rendering.keymod.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

import pw.solvoria.cfg.ColorSettings;
import pw.solvoria.cfg.Config;
import pw.solvoria.rendering.keymod.Assembler;
import pw.solvoria.rendering.keymod.KeyModComponent;
import pw.solvoria.tools.MouseUtil;
import pw.solvoria.tools.MutableColor;

public class CPS extends KeyModComponent {
	
	public CPS() {
		super(true, true, true);
	}
	
	@Override
	public ColorSettings getColors() {
		return Config.get().cpsColors;
	}
	
	@Override
	public void update() {
		updatePulse();
	}
	
	@Override
	public void render() {
		FontRenderer f = Minecraft.func_71410_x().field_71466_p;
		// The label is centred two pixels right of baseX, so a label width of 24 puts its left
		// edge at Assembler.baseX + 22. The number starts at Assembler.baseX + 12.
		final int baseX = Assembler.baseX + 32;
		final int baseY = Assembler.baseY + 21;
		int cps = MouseUtil.get().getCPS();
		int color = getColorRGB();
		if(getColors().boldEnabled) {
			f.func_175063_a(" CPS", baseX - (f.func_78256_a(" CPS") / 2) + 2, baseY, color);
			f.func_175063_a(cps + "", baseX - 20, baseY, color);
		} else {
			f.func_78276_b(" CPS", baseX - (f.func_78256_a(" CPS") / 2) + 2, baseY, color);
			f.func_78276_b(cps + "", baseX - 20, baseY, color);
		}
		// The overlay is skipped when pulses are disabled or clickAlpha has reached zero;
		// otherwise the pulse colour is copied and given clickAlpha as its alpha.
		if(getColors().pulseEnabled && clickAlpha > 0) {
			color = new MutableColor(getColors().getPulseColor()).withModifiedAlpha(clickAlpha).getRGB();
			if(getColors().boldEnabled) {
				f.func_175063_a(" CPS", baseX - (f.func_78256_a(" CPS") / 2) + 2, baseY, color);
				f.func_175063_a(cps + "", baseX - 20, baseY, color);
			} else {
				f.func_78276_b(" CPS", baseX - (f.func_78256_a(" CPS") / 2) + 2, baseY, color);
				f.func_78276_b(cps + "", baseX - 20, baseY, color);
			}
		}
	}
	
}
