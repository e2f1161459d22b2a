/*
 * Draws the letters W, A, S and D in a key layout, reading four key bindings from the game
 * settings every frame. Pressed keys are coloured with the configured press colour. There is no
 * pulse overlay, and update() is empty.
 */
package pw.solvoria.rendering.keymod.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.settings.GameSettings;

import pw.solvoria.cfg.ColorSettings;
import pw.solvoria.cfg.Config;
import pw.solvoria.rendering.keymod.Assembler;
import pw.solvoria.rendering.keymod.KeyModComponent;
import pw.solvoria.tools.MutableColor;

public class WASD extends KeyModComponent {

	public WASD() {
		super(true, true, false);
	}
	
	@Override
	public ColorSettings getColors() {
		return Config.get().wasdColors;
	}
	
	@Override
	public void update() {
		
	}
	
	@Override
	public void render() {
		GameSettings gs = Minecraft.func_71410_x().field_71474_y;
		FontRenderer f = Minecraft.func_71410_x().field_71466_p;
		
		// W sits alone on the top row at lastXCoord - 26. S is 10 pixels below W, with A and D 10
		// pixels to either side of S.
		final int baseX = Assembler.lastXCoord - 26;
		final int baseY = Assembler.baseY - 6;
		
		boolean w = gs.field_74351_w.func_151470_d();
		boolean a = gs.field_74370_x.func_151470_d();
		boolean s = gs.field_74368_y.func_151470_d();
		boolean d = gs.field_74366_z.func_151470_d();
		
		// Each letter uses wasdPressColor while its binding is held and the component colour
		// otherwise, in both the bold and plain font calls.
		MutableColor pressedColor = Config.get().wasdPressColor;
		
		if(getColors().boldEnabled) {
			f.func_175063_a("W", baseX, baseY, w ? pressedColor.getRGB() : getColorRGB());
			f.func_175063_a("S", baseX, baseY + 10, s ? pressedColor.getRGB() : getColorRGB());
			f.func_175063_a("A", baseX - 10, baseY + 10, a ? pressedColor.getRGB() : getColorRGB());
			f.func_175063_a("D", baseX + 10, baseY + 10, d ? pressedColor.getRGB() : getColorRGB());
		} else {
			f.func_78276_b("W", baseX, baseY, w ? pressedColor.getRGB() : getColorRGB());
			f.func_78276_b("S", baseX, baseY + 10, s ? pressedColor.getRGB() : getColorRGB());
			f.func_78276_b("A", baseX - 10, baseY + 10, a ? pressedColor.getRGB() : getColorRGB());
			f.func_78276_b("D", baseX + 10, baseY + 10, d ? pressedColor.getRGB() : getColorRGB());
		}
	}
	
}
