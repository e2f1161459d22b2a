/*
 * Draws the configured heading text at the display origin, with a pulse-coloured redraw on top
 * while clickAlpha is above zero. It also caches the text's pixel width for layout.
 */
package pw.solvoria.rendering.keymod.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

import pw.solvoria.cfg.ColorSettings;
import pw.solvoria.cfg.Config;
import pw.solvoria.rendering.keymod.Assembler;
import pw.solvoria.rendering.keymod.KeyModComponent;
import pw.solvoria.tools.MutableColor;

public class Text extends KeyModComponent {
	
	/**
	 * Cached pixel width of the configured text. Background reads it to size its rectangle.
	 */
	public int textWidth;
	
	public Text() {
		super(true, true, true);
		this.textWidth = Minecraft.func_71410_x().field_71466_p.func_78256_a(Config.get().text);
	}
	
	@Override
	public ColorSettings getColors() {
		return Config.get().textColors;
	}
	
	@Override
	public void update() {
		updatePulse();
	}
	
	@Override
	public void render() {
		FontRenderer f = Minecraft.func_71410_x().field_71466_p;
		if(getColors().boldEnabled) {
			f.func_175063_a(Config.get().text, Assembler.baseX, Assembler.baseY, getColorRGB());
		} else {
			f.func_78276_b(Config.get().text, Assembler.baseX, Assembler.baseY, getColorRGB());
		}
		if(getColors().pulseEnabled && clickAlpha > 0) {
			int color = new MutableColor(getColors().getPulseColor()).withModifiedAlpha(clickAlpha).getRGB();
			if(getColors().boldEnabled) {
				f.func_175063_a(Config.get().text, Assembler.baseX, Assembler.baseY, color);
			} else {
				f.func_78276_b(Config.get().text, Assembler.baseX, Assembler.baseY, color);
			}
		}
	}
	
	/**
	 * Writes the new text to the config, recomputes the width, then refreshes
	 * Assembler.lastXCoord, which the circle, divider and WASD components use for their x
	 * positions. Assigning Config text directly skips both updates and leaves textWidth stale.
	 */
	public void setText(String text) {
		Config.get().text = text;
		textWidth = Minecraft.func_71410_x().field_71466_p.func_78256_a(text);
		Assembler.updateLastXCoord();
	}
	
}
