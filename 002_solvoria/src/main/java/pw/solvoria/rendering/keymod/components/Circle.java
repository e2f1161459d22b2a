/*
 * Shows a mouse-movement indicator: a fixed centre dot and a ring that drifts by the recent mouse
 * delta. update() eases the ring offset toward the scaled, clamped delta and clears that shared
 * delta after a quiet period. render() then draws the dot and the ring at that offset, each with a
 * pulse-coloured overlay.
 */
package pw.solvoria.rendering.keymod.components;

import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

import pw.solvoria.cfg.ColorSettings;
import pw.solvoria.cfg.Config;
import pw.solvoria.rendering.keymod.Assembler;
import pw.solvoria.rendering.keymod.KeyModComponent;
import pw.solvoria.tools.MouseUtil;
import pw.solvoria.tools.MutableColor;
import pw.solvoria.tools.RH;

public class Circle extends KeyModComponent {
	
	/**
	 * The ring's current offset from the dot, moved one step toward its target on each update.
	 */
	public float dX, dY;
	
	public Circle() {
		super(true, false, true);
	}
	
	@Override
	public ColorSettings getColors() {
		return Config.get().circleColors;
	}
	
	@Override
	public void update() {
		updatePulse();
		// Targets are clamped to -12..12 horizontally and -10..10 vertically, and dy is negated
		// before it is scaled.
		float circleX = MathHelper.func_76131_a((MouseUtil.dx * Config.get().mouseMultiH), -12, 12);
		float circleY = MathHelper.func_76131_a((-MouseUtil.dy * Config.get().mouseMultiV), -10, 10);
		// Each update moves the offset by smoothX and snaps to the target when the next step would
		// pass it. From 0 toward 7 with smoothX 3, the offset goes 3, 6, 7. A smoothX of 0 leaves
		// dX fixed.
		if(this.dX < circleX) {
			if(this.dX + Config.get().smoothX > circleX) {
				this.dX = circleX;
			} else {
				this.dX += Config.get().smoothX;
			}
		} else if(this.dX > circleX) {
			if(this.dX - Config.get().smoothX < circleX) {
				this.dX = circleX;
			} else {
				this.dX -= Config.get().smoothX;
			}
		}
		if(this.dY < circleY) {
			if(this.dY + Config.get().smoothY > circleY) {
				this.dY = circleY;
			} else {
				this.dY += Config.get().smoothY;
			}
		} else if(this.dY > circleY) {
			if(this.dY - Config.get().smoothY < circleY) {
				this.dY = circleY;
			} else {
				this.dY -= Config.get().smoothY;
			}
		}
		// After 45 without mouse events the shared delta is zeroed, so the target becomes zero and
		// the ring eases back onto the dot.
		if(MouseUtil.timeSinceLastEvent() >= 45) {
			MouseUtil.dx = 0;
			MouseUtil.dy = 0;
		}
	}
	
	@Override
	public void render() {
		final int baseX = Assembler.lastXCoord - 24;
		final int baseY = Assembler.baseY + 31;
		float radius = 5;
		GL11.glPointSize(4);
		RH.start();
		RH.points();
		RH.color(getColor().getRed(), getColor().getGreen(), getColor().getBlue(), getColor().getAlpha());
		RH.drawPoint(baseX, baseY);
		RH.finish();
		if(getColors().pulseEnabled && clickAlpha > 0) {
			RH.start();
			RH.points();
			RH.color(getColors().getPulseColor().getRed(), getColors().getPulseColor().getGreen(), getColors().getPulseColor().getBlue(), clickAlpha);
			RH.drawPoint(baseX, baseY);
			RH.finish();
		}
		RH.lineWidth(5);
		RH.start();
		RH.circle(false);
		RH.color(getColor().getRed(), getColor().getGreen(), getColor().getBlue(), getColor().getAlpha());
		RH.drawCircle(baseX + dX, baseY + dY, radius, false);
		RH.finish();
		if(getColors().pulseEnabled && dAlpha > 0) {
			RH.start();
			RH.circle(false);
			RH.color(new MutableColor(getColors().getPulseColor()).withModifiedAlpha(clickAlpha));
			RH.drawCircle(baseX + dX, baseY + dY, radius, false);
			RH.finish();
		}
	}
	
}
