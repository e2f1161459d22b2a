/*
 * Base for a labeled numeric field: the label is drawn at baseX and a 40-pixel value box at baseX
 * + 110. A click inside the box focuses it, typed characters then edit valueExpression as text,
 * and each accepted edit parses it into value and calls the subclass's updateValue to apply it.
 * update() grows a focus underline while focused and shrinks it afterwards, and render() draws it
 * under the box.
 */
package pw.solvoria.rendering.ingamesettings;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

import pw.solvoria.rendering.Renderable;
import pw.solvoria.tools.RH;

public abstract class NumberBox extends Renderable {

    public boolean focused;
    public String valueExpression = "0";
    public String text;
    /**
     * Half-length of the focus underline, 0 to 20; at 20 it spans the whole box from baseX + 110
     * to baseX + 150.
     */
    public float selLine;
    public float value;

    public NumberBox(String text, int x, int y) {
        super(x, y, 50, 16);
        this.text = text;
    }

    /**
     * Does not call updateValue.
     */
    public void setValue(double value) {
        // Rounds to three decimals, so 1.23456 becomes 1.235, and shows that text in the box.
        this.value = (float) (Math.round(value * 1000.0) / 1000.0);
        this.valueExpression = String.valueOf(this.value);
    }

    public abstract void updateValue();

    @Override
    public void update() {
        // Grows selLine toward 20 in 0.5 steps, then 0.1 above 15; shrinks it toward 0 in 0.5
        // steps, then 0.1 below 5, clamping at each bound.
        if (focused) {
            if (selLine < 20) {
                float dAdd = 0;
                if (selLine > 15) {
                    dAdd = 0.1f;
                } else {
                    dAdd = 0.5f;
                }
                if (selLine + dAdd > 20) {
                    selLine = 20;
                } else {
                    selLine += dAdd;
                }
            }
        } else {
            if (selLine > 0) {
                float dSub = 0;
                if (selLine < 5) {
                    dSub = 0.1f;
                } else {
                    dSub = 0.5f;
                }
                if (selLine - dSub < 0) {
                    selLine = 0;
                } else {
                    selLine -= dSub;
                }
            }
        }
    }

    @Override
    public void render() {
        RH.disableTexture();
        RH.start();
        RH.quads();
        RH.color(10, 10, 10, 125);
        RH.drawQuad(baseX + 110, baseY, 40, height);
        RH.finish();
        if (selLine != 0) {
            RH.start();
            RH.lines();
            RH.color(255, 255, 255, 255);
            RH.drawLine(baseX + 130, baseY + height, baseX + 130 + selLine, baseY + height);
            RH.drawLine(baseX + 130 - selLine, baseY + height, baseX + 130, baseY + height);
            RH.finish();
        }
        RH.enableTexture();
        FontRenderer f = Minecraft.func_71410_x().field_71466_p;
        f.func_78276_b(text, baseX, baseY + f.field_78288_b / 2 + 1, TwoValueButton.TEXT.getRGB());
        f.func_78276_b(valueExpression, baseX + 115, baseY + f.field_78288_b / 2 + 1, 0xFFFFFF);
    }

    public void click(int x, int y) {
        // Every click sets focus either way, so a click anywhere outside the box ends editing.
        if (baseX + 110 <= x
                && x <= baseX + 150
                && baseY <= y
                && y <= baseY + height) {
            focused = true;
        } else {
            focused = false;
        }
    }

    public void onKeyType(char c, int charCode) {
        if (!focused) {
            return;
        }

        if (charCode == 211) { //delete
            valueExpression = "0";
            value = 0;
            updateValue();
            return;
        }

        // Backspace on "0" does nothing, on a single other digit resets to 0, and on longer text
        // drops the last character and reparses, so "12.5" becomes "12." which parses to 12.
        if (charCode == 14) { //backspace
            if (valueExpression.length() == 0) {
                return;
            }
            if (valueExpression.length() == 1) {
                if (valueExpression.equals("0")) {
                    return;
                }
                valueExpression = "0";
                value = 0;
                updateValue();
                return;
            }
            valueExpression = valueExpression.substring(0, valueExpression.length() - 1);
            value = Float.parseFloat(valueExpression);
            updateValue();
            return;
        }
        if (Character.isDigit(c) || c == '.') {

            //disallow multiple .s
            if (c == '.' && valueExpression.contains(".")) {
                return;
            }
            //only 5 chars allowed
            if (valueExpression.length() >= 5) {
                return;
            }

            try {
                // A lone 0 is replaced by the typed digit, or becomes "0." when a dot is typed, so
                // no leading zero like "07" appears.
                if (valueExpression.length() == 1) {
                    if (valueExpression.equals("0")) {
                        if (c != '.') {
                            valueExpression = c + "";
                        } else {
                            valueExpression = "0.";
                        }
                    } else {
                        valueExpression = valueExpression + c;
                    }
                } else {
                    valueExpression = valueExpression + c;
                }
                // If parsing fails, value keeps its old number and updateValue is skipped.
                value = Float.parseFloat(valueExpression);
                updateValue();
            } catch (Exception e) {
                //ignore
            }
        }
    }
}
