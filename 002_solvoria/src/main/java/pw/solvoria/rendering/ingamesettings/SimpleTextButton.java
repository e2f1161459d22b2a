/*
 * A selectable list entry for one component. onPress toggles selection; selecting tells the screen
 * in Settings.settingsGUI which component to show, so that field must be set first, while
 * deselecting changes only this button's state. update() slides the button right by up to 12
 * pixels while selected and back to 0 otherwise, and render() draws the background, a 5-pixel
 * status strip on its left and the label, all shifted by that offset.
 */
package pw.solvoria.rendering.ingamesettings;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

import pw.solvoria.rendering.keymod.KeyModComponent;
import pw.solvoria.tools.RH;

/**
 * A button with 2 colors that selects its component in the settings GUI
 */
public class SimpleTextButton<T extends KeyModComponent> extends Button {

    public static final Color UNSELECTED = new Color(63, 99, 209);
    public static final Color SELECTED = new Color(59, 181, 237);
    public String text;
    public int textWidth;
    public T component;
    public boolean selected;
    public float dX;
    public Color statusColor = UNSELECTED;

    public SimpleTextButton(String text, T component) {
        super(0, 0, 100, 25);
        this.text = text;
        this.textWidth = Minecraft.func_71410_x().field_71466_p.func_78256_a(text);
        this.component = component;
    }

    @Override
    public void onPress() {
        if (selected) {
            deselect();
        } else {
            select();
        }
    }

    public void select() {
        Settings.settingsGUI.updateSelection(component);
        selected = true;
        statusColor = SELECTED;
    }

    public void deselect() {
        selected = false;
        statusColor = UNSELECTED;
    }

    @Override
    public void update() {
        // Steps of 0.8 while dX is 6 or less, then 0.1 until 12 is reached; deselecting reverses
        // with 0.8 steps down to 5, then 0.1.
        if (selected) {
            if (dX < 12) {
                if (dX > 6) {
                    dX += 0.1;
                } else {
                    dX += 0.8;
                }
            }
        } else {
            if (dX > 0) {
                if (dX < 5) {
                    dX -= 0.1;
                } else {
                    dX -= 0.8;
                }
            }
        }
    }

    @Override
    public void render() {
        if (!shouldRender) {
            return;
        }
        RH.start();
        RH.quads();
        RH.color(10, 10, 10, 125);
        RH.drawQuad(dX + baseX, baseY, width, height);
        RH.color(statusColor.getRed(), statusColor.getGreen(), statusColor.getBlue(), 255);
        RH.drawQuad(dX + baseX - 5, baseY, 5.0, height);
        RH.finish();
        RH.enableTexture();
        FontRenderer f = Minecraft.func_71410_x().field_71466_p;
        RH.pushMatrix();
        // While sliding, the label is translated by dX; once fully selected it uses a fixed
        // 12-pixel offset instead, giving the same final position, and once deselected it sits at
        // baseX + 10.
        if ((selected && dX < 12) || (!selected && dX > 0)) {
            RH.translate(dX, 0, 0);
        }
        f.func_78276_b(text, baseX + 10 + (selected && dX >= 12 ? 12 : 0), 1 + baseY + height / 2 - f.field_78288_b / 2, statusColor.getRGB());
        if ((selected && dX < 12) || (!selected && dX > 0)) {
            RH.translate(-dX, 0, 0);
        }
        RH.popMatrix();
        RH.disableTexture();
    }
}
