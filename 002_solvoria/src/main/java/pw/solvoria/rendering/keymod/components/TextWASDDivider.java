/*
 * Draws a vertical line between the heading text and the WASD keys, with a pulse-coloured overlay
 * in the same draw batch while clickAlpha is above zero.
 */
package pw.solvoria.rendering.keymod.components;

import pw.solvoria.cfg.ColorSettings;
import pw.solvoria.cfg.Config;
import pw.solvoria.rendering.keymod.Assembler;
import pw.solvoria.rendering.keymod.KeyModComponent;
import pw.solvoria.tools.MutableColor;
import pw.solvoria.tools.RH;

public class TextWASDDivider extends KeyModComponent {

	public TextWASDDivider() {
		super(true, false, true);
	}
	
	@Override
	public ColorSettings getColors() {
		return Config.get().divColors;
	}
	
	@Override
	public void update() {
		updatePulse();
	}
	
	@Override
	public void render() {
		// The line runs 18 pixels down from 6 above baseY at 42 left of lastXCoord, which puts it
		// 6 pixels left of the WASD "A" column.
		final int baseX = Assembler.lastXCoord - 42;
		final int baseY = Assembler.baseY - 6;
		RH.start();
		RH.lines();
		RH.lineWidth(3);
		RH.color(getColor().getRed(), getColor().getGreen(), getColor().getBlue(), getColor().getAlpha());
		RH.drawLine(baseX, baseY, baseX, baseY + 18);
		if(getColors().pulseEnabled && clickAlpha > 0) {
			MutableColor pulseColor = new MutableColor(getColors().getPulseColor()).withModifiedAlpha(clickAlpha);
			RH.color(pulseColor.getRed(), pulseColor.getGreen(), pulseColor.getBlue(), clickAlpha);
			RH.drawLine(baseX, baseY, baseX, baseY + 18);
		}
		RH.finish();
	}
	
}
