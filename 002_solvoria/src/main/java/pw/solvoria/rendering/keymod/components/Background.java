/*
 * Fills the panel behind the key display with a rectangle sized to the configured text and a tail
 * shape to its right, both in the background colour, and leaves backgroundWidth at the full drawn
 * width.
 */
package pw.solvoria.rendering.keymod.components;

import pw.solvoria.cfg.ColorSettings;
import pw.solvoria.cfg.Config;
import pw.solvoria.rendering.keymod.Assembler;
import pw.solvoria.rendering.keymod.KeyModComponent;
import pw.solvoria.tools.RH;

public class Background extends KeyModComponent {
	
	public int backgroundWidth;
	
	public Background() {
		super(false, false, false);
	}
	
	@Override
	public ColorSettings getColors() {
		return Config.get().bgColors;
	}
	
	@Override
	public void update() {	
		
	}
	
	@Override
	public void render() {
		final int baseX, baseY;
		baseX = Assembler.baseX;
		baseY = Assembler.baseY + 14;
		
		RH.start();
		RH.quads();
		RH.color(getColor().getRed(), getColor().getGreen(), getColor().getBlue(), getColor().getAlpha());
		// The rectangle is at least 60 wide: a text width of 45 keeps it at 60, and a text width
		// of 80 widens it to 80.
		backgroundWidth = Assembler.textComp.textWidth > 60 ? Assembler.textComp.textWidth : 60;
		RH.drawQuad(baseX, baseY, backgroundWidth, 21);
		RH.finish();
		
		RH.start();
		RH.poly();
		RH.color(getColor().getRed(), getColor().getGreen(), getColor().getBlue(), getColor().getAlpha());
		// The tail starts at the rectangle's right edge and drops 13 pixels below it, slanting in
		// 15 pixels before running out to 58.
		RH.drawPolygon(new int[] {
			baseX + backgroundWidth, baseY,
			baseX + backgroundWidth, baseY + 21,
			baseX + backgroundWidth + 15, baseY + 34,
			baseX + backgroundWidth + 58, baseY + 34,
			baseX + backgroundWidth + 58, baseY,
		});
		RH.finish();
		
		// After render the field holds the rectangle plus the 58-wide tail, so 60 becomes 118.
		backgroundWidth += 58;
		
	}
	
}
