/*
 * Draws a thin bar in the side-bar colours along the key display's left edge, and draws it again
 * in the pulse colour while a pulse is active.
 */
package pw.solvoria.rendering.keymod.components;

import pw.solvoria.cfg.ColorSettings;
import pw.solvoria.cfg.Config;
import pw.solvoria.rendering.keymod.Assembler;
import pw.solvoria.rendering.keymod.KeyModComponent;
import pw.solvoria.tools.MutableColor;
import pw.solvoria.tools.RH;

public class SidePillar extends KeyModComponent {
	
	public SidePillar() {
		super(true, false, true);
	}
	
	@Override
	public ColorSettings getColors() {
		return Config.get().sbColors;
	}
	
	@Override
	public void update() {
		updatePulse();
	}
	
	@Override
	public void render() {
		final int baseX, baseY;
		baseX = Assembler.baseX + 2;
		baseY = Assembler.baseY + 14;
		
		RH.start();
		RH.quads();
		RH.color(getColor().getRed(), getColor().getGreen(), getColor().getBlue(), getColor().getAlpha());
		// The bar is 3 wide and 21 tall and starts one pixel left of Assembler.baseX. It shares
		// the background rectangle's vertical offset and height.
		RH.drawQuad(baseX - 3, baseY, 3, 21);
		if(getColors().pulseEnabled && dAlpha > 0) {
			MutableColor pulseColor = getColors().getPulseColor();
			RH.color(pulseColor.getRed(), pulseColor.getGreen(), pulseColor.getBlue(), clickAlpha);
			RH.drawQuad(baseX - 3, baseY, 3, 21);
		}
		RH.finish();
	}
	
}
