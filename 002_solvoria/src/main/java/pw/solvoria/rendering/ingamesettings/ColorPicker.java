/*
 * Edits one color of the component given to setComponent: its main color, or its secondary one,
 * which is the WASD press color held in Config for WASD components and the pulse color otherwise.
 * init() must run after construction to lay out a preview box, four horizontal tracks (red, green,
 * blue, alpha) with value labels to their right, and a toggle button below them. Dragging on a
 * track through scrollR/G/B/A, or typing digits into a value label focused by newStaticValue and
 * fed by keyPressed, changes selected, keeps the handle and label text in step, and writes the
 * result back through updateComponentColor. update() animates underlines for the focused label,
 * and render() draws everything from the current fields.
 */
package pw.solvoria.rendering.ingamesettings;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.MathHelper;

import pw.solvoria.cfg.Config;
import pw.solvoria.rendering.Renderable;
import pw.solvoria.rendering.keymod.KeyModComponent;
import pw.solvoria.rendering.keymod.components.WASD;
import pw.solvoria.tools.MutableColor;
import pw.solvoria.tools.RH;

/**
 * Edits the main and secondary (pulse or WASD press) color of a KeyModComponent.
 */
public class ColorPicker extends Renderable {

    /**
     * Half-length in pixels of the underline under each value label, one entry per channel;
     * update() eases each entry between 0 and 9.
     */
    private float[] selLine = new float[4]; //r g b a
    /**
     * True when the component is a WASD, whose secondary color is the press color in Config rather
     * than its own pulse color.
     */
    private boolean secondaryIsWASDPress;
    /**
     * Chooses which of the two colors edits go to; setComponent resets it to the main color.
     */
    private boolean editingPrimary = true;

    /**
     * setColor stores the given object itself rather than a copy, so each update call on selected
     * changes that object directly.
     */
    private MutableColor selected = new MutableColor(0, 0, 0, 255);
    //expressions for rgba fields
    private String rExpression = "0";
    private String gExpression = "0";
    private String bExpression = "0";
    private String aExpression = "255";
    /**
     * Component whose colors receive edits; while null, edits stay only in selected.
     */
    public KeyModComponent currEdit;

    public ColorPicker() {
        super(150, 50, 100, 135);
    }

    /**
     * Always starts on the new component's main color; with null the picker shows opaque black and
     * the toggle stays disabled.
     */
    public void setComponent(KeyModComponent c) {
        editingPrimary = true;
        currEdit = c;
        if (c != null) {
            if (c instanceof WASD) {
                secondaryIsWASDPress = true;
            } else {
                secondaryIsWASDPress = false;
            }
            setColor(c.getColors().getMainColor());
        } else {
            secondaryIsWASDPress = false;
            setColor(new MutableColor(0, 0, 0, 255));
        }
    }

    /**
     * Routes selected to the main color, the Config press color or the pulse color, depending on
     * the toggle and the component type; does nothing without a component.
     */
    private void updateComponentColor() {
        if (currEdit != null) {
            if (editingPrimary) {
                currEdit.getColors().setMainColor(selected);
            } else {
                if(secondaryIsWASDPress) {
                    // Copies the values into the Config color object via update instead of
                    // replacing its reference.
                    Config.get().wasdPressColor.update(selected);
                } else {
                    currEdit.getColors().setPulseColor(selected);
                }
            }
        }
    }

    /**
     * Syncs the four label texts and handle offsets with c; offsets scale 0..255 onto 0..lineW, so
     * with lineW 65 a value of 128 lands at (int)(65 / 255.0 * 128) = 32. Needs init() first,
     * since lineW is 0 before it and every handle would sit at 0.
     */
    public void setColor(MutableColor c) {
        selected = c;
        rExpression = c.getRed() + "";
        gExpression = c.getGreen() + "";
        bExpression = c.getBlue() + "";
        aExpression = c.getAlpha() + "";
        rScroll = (int) (lineW / 255.0f * c.getRed());
        gScroll = (int) (lineW / 255.0f * c.getGreen());
        bScroll = (int) (lineW / 255.0f * c.getBlue());
        aScroll = (int) (lineW / 255.0f * c.getAlpha());
    }
    
    /**
     * Which value label takes typed digits: 0 none, 1 red, 2 green, 3 blue, 4 alpha.
     */
    public int editingColorValue;

    private int colorPreviewX;
    private int colorPreviewY;
    private int colorPreviewW, colorPreviewH;

    private int firstLineX;
    private int firstLineY;
    private int lineYDiff;
    private int lineW;
    private int rScroll, gScroll, bScroll;
    /**
     * Starts at the end of the track, matching the default alpha of 255 when lineW is 65.
     */
    private int aScroll = 65;
    private int nobX, nobY, nobYDiff;

    /**
     * init() recomputes this rectangle, the toggle button under the alpha track, once baseX, baseY
     * and width are known.
     */
    private int typeX = colorPreviewX + 5, typeY = firstLineY + 3 * lineYDiff + 12, typeW = colorPreviewW - 10, typeH = 15;

    /**
     * Lays out every element from baseX, baseY and width; must run before render or the scroll
     * handlers, and returns this so it can be chained after the constructor.
     */
    public ColorPicker init() {
        colorPreviewX = baseX + 5;
        colorPreviewY = baseY + 5;
        colorPreviewW = width - 10;
        colorPreviewH = 20;
        firstLineX = colorPreviewX + 2;
        firstLineY = baseY + 40;
        lineYDiff = 20;
        // With the constructor width of 100, colorPreviewW is 90 and lineW is 65, the track length
        // the scroll handlers clamp to.
        lineW = colorPreviewW - 25;
        nobX = 0;
        nobY = 0;
        nobYDiff = 0;
        typeX = colorPreviewX + 5;
        typeY = firstLineY + 3 * lineYDiff + 12;
        typeW = colorPreviewW - 10;
        typeH = 15;

        return this;
    }

    @Override
    public void update() {
        // Grows the focused channel's underline toward 9 in 0.4 steps, slowing to 0.1 past 7, and
        // shrinks every other one toward 0, slowing to 0.1 below 4; each result is clamped at its
        // bound.
        for (int i = 0; i < selLine.length; i++) {
            if (editingColorValue == i + 1) {
                if (selLine[i] < 9) {
                    float dAdd = 0;
                    if (selLine[i] > 7) {
                        dAdd = 0.1f;
                    } else {
                        dAdd = 0.4f;
                    }
                    if (selLine[i] + dAdd > 9) {
                        selLine[i] = 9;
                    } else {
                        selLine[i] += dAdd;
                    }
                }
            } else {
                if (selLine[i] > 0) {
                    float dSub = 0;
                    if (selLine[i] < 4) {
                        dSub = 0.1f;
                    } else {
                        dSub = 0.4f;
                    }
                    if (selLine[i] - dSub < 0) {
                        selLine[i] = 0;
                    } else {
                        selLine[i] -= dSub;
                    }
                }
            }
        }
    }

    @Override
    public void render() {
        // First pass: translucent background, the preview box in the selected color, and the
        // toggle button, grayed out when there is no component or it has neither a pulse nor a
        // WASD press color.
        RH.start();
        RH.quads();
        RH.color(10, 10, 10, 125);
        RH.drawQuad(baseX, baseY, width, height);
        RH.color(selected.getRed(), selected.getGreen(), selected.getBlue(), selected.getAlpha());
        RH.drawQuad(colorPreviewX, colorPreviewY, colorPreviewW, colorPreviewH);
        RH.color(TwoValueButton.TEXT);
        if (currEdit == null || (!currEdit.hasPulse && !secondaryIsWASDPress)) {
            RH.color(TwoValueButton.DISABLED);
        }
        RH.drawQuad(typeX, typeY, typeW, typeH);
        RH.finish();
        RH.lineWidth(2f);
        RH.start();
        RH.lines();
        // Underlines are centered at firstLineX + lineW + 14, the same x the value labels are
        // centered on, and reach selLine[i] pixels each way.
        for (int i = 0; i < selLine.length; i++) {
            if (selLine[i] != 0) {
                int xCenter = firstLineX + lineW + 14;
                int yCenter = firstLineY + 7 + i * lineYDiff;
                RH.color(200, 200, 200, 255);
                RH.drawLine(xCenter, yCenter, xCenter + selLine[i], yCenter);
                RH.drawLine(xCenter - selLine[i], yCenter, xCenter, yCenter);
            }
        }
        // Tracks sit lineYDiff apart in red, green, blue, alpha order; getColorWithin and the
        // scroll handlers test the same rows.
        RH.color(216, 6, 6, 200);
        RH.drawLine(firstLineX, firstLineY,
                firstLineX + lineW, firstLineY);
        RH.color(0, 199, 6, 200);
        RH.drawLine(firstLineX, firstLineY + lineYDiff,
                firstLineX + lineW, firstLineY + lineYDiff);
        RH.color(56, 81, 237, 200);
        RH.drawLine(firstLineX, firstLineY + lineYDiff * 2,
                firstLineX + lineW, firstLineY + lineYDiff * 2);
        RH.color(229, 229, 229, 255);
        RH.drawLine(firstLineX, firstLineY + lineYDiff * 3,
                firstLineX + lineW, firstLineY + lineYDiff * 3);
        RH.finish();
        RH.start();
        RH.quads();
        // Handles are 4 by 10 quads centered on each scroll offset along its track.
        RH.color(200, 200, 200, 255);
        RH.drawQuad(rScroll + firstLineX - 2, firstLineY - 5, 4, 10);
        RH.color(200, 200, 200, 255);
        RH.drawQuad(gScroll + firstLineX - 2, firstLineY + lineYDiff - 5, 4, 10);
        RH.color(200, 200, 200, 255);
        RH.drawQuad(bScroll + firstLineX - 2, firstLineY + lineYDiff * 2 - 5, 4, 10);
        RH.color(200, 200, 200, 255);
        RH.drawQuad(aScroll + firstLineX - 2, firstLineY + lineYDiff * 3 - 5, 4, 10);
        RH.finish();
        RH.enableTexture();
        FontRenderer f = Minecraft.func_71410_x().field_71466_p;
        // The label names the color the toggle currently edits.
        String type = this.editingPrimary ? "Main Color" : (this.secondaryIsWASDPress ? "Press Color" : "Pulse Color");
        f.func_78276_b(type, typeX + typeW / 2 - f.func_78256_a(type) / 2,
                typeY + typeH / 2 - f.field_78288_b / 2 + 1, 0xFFFFFF);
        // Each value label is centered horizontally on the underline center and vertically on its
        // track, tinted to match the track.
        f.func_175063_a(rExpression,
                firstLineX + lineW + 14 - f.func_78256_a(rExpression) / 2,
                firstLineY - f.field_78288_b / 2, 0xD80606);
        f.func_175063_a(gExpression,
                firstLineX + lineW + 14 - f.func_78256_a(gExpression) / 2,
                lineYDiff + firstLineY - f.field_78288_b / 2, 0x00C706);
        f.func_175063_a(bExpression,
                firstLineX + lineW + 14 - f.func_78256_a(bExpression) / 2,
                2 * lineYDiff + firstLineY - f.field_78288_b / 2, 0x3851ED);
        f.func_175063_a(aExpression,
                firstLineX + lineW + 14 - f.func_78256_a(aExpression) / 2,
                3 * lineYDiff + firstLineY - f.field_78288_b / 2, 0xE5E5E5);
    }

    /**
     * Accepts clicks within 5 pixels of the red track; x is clamped to the 0..lineW range before
     * conversion.
     */
    public void scrollR(int x, int y) {
        if (firstLineX - 2
                <= x
                && x <= firstLineX + lineW
                && firstLineY - 5 <= y
                && y <= firstLineY + 5) {

            // The hit area starts 2 pixels left of the track, so the offset can be -2 before the
            // clamp raises it to 0.
            rScroll = x - firstLineX;
            rScroll = MathHelper.func_76125_a(rScroll, 0, lineW);
            // The factor equals 255 / 65, matching lineW 65, so the full track maps onto 0..255:
            // an offset of 32 gives 125.5, truncated to 125, and the clamp keeps float error from
            // passing 255.
            int rValue = (int) MathHelper.func_76131_a(rScroll * 3.9230769f, 0, 255);
            selected.update(rValue, selected.getGreen(), selected.getBlue(), selected.getAlpha());
            rExpression = rValue + "";
            // Writes through to the component on every call, not only when dragging ends.
            this.updateComponentColor();
        }
    }

    /**
     * Same as scrollR for the green row, one lineYDiff lower.
     */
    public void scrollG(int x, int y) {
        if (firstLineX - 2
                <= x
                && x <= firstLineX + lineW
                && firstLineY + lineYDiff - 5 <= y
                && y <= firstLineY + lineYDiff + 5) {
            gScroll = x - firstLineX;
            gScroll = MathHelper.func_76125_a(gScroll, 0, lineW);
            int gValue = (int) MathHelper.func_76131_a(gScroll * 3.9230769f, 0, 255);
            selected.update(selected.getRed(), gValue, selected.getBlue(), selected.getAlpha());
            gExpression = gValue + "";
            this.updateComponentColor();
        }
    }

    /**
     * Same as scrollR for the blue row, two lineYDiff lower.
     */
    public void scrollB(int x, int y) {
        if (firstLineX - 2
                <= x
                && x <= firstLineX + lineW
                && firstLineY + lineYDiff * 2 - 5 <= y
                && y <= firstLineY + lineYDiff * 2 + 5) {

            bScroll = x - firstLineX;
            bScroll = MathHelper.func_76125_a(bScroll, 0, lineW);
            int bValue = (int) MathHelper.func_76131_a(bScroll * 3.9230769f, 0, 255);
            selected.update(selected.getRed(), selected.getGreen(), bValue, selected.getAlpha());
            bExpression = bValue + "";
            this.updateComponentColor();
        }
    }

    /**
     * Same as scrollR for the alpha row, three lineYDiff lower.
     */
    public void scrollA(int x, int y) {
        if (firstLineX - 2
                <= x
                && x <= firstLineX + lineW
                && firstLineY + lineYDiff * 3 - 5 <= y
                && y <= firstLineY + lineYDiff * 3 + 5) {
            aScroll = x - firstLineX;
            aScroll = MathHelper.func_76125_a(aScroll, 0, lineW);
            int aValue = (int) MathHelper.func_76131_a(aScroll * 3.9230769f, 0, 255);
            selected.update(selected.getRed(), selected.getGreen(), selected.getBlue(), aValue);
            aExpression = aValue + "";
            this.updateComponentColor();
        }
    }

    /**
     * Focuses the value label under the click, or clears focus when the click misses all four; a
     * click on the toggle button also clears focus, because getColorWithin returns -1 after
     * toggling.
     */
    public void newStaticValue(int x, int y) {
        int color = getColorWithin(x, y);
        if (color == -1) {
            editingColorValue = 0;
            return;
        }
        if (editingColorValue == color) {
            return; //keep editing
        }
        editingColorValue = color;
    }

    /**
     * Returns 1 to 4 for a click in the box around a value label, x from lineW + 3 to lineW + 27
     * past firstLineX and y within 6 of the track, else -1; a hit on the toggle button also flips
     * the edited color as a side effect.
     */
    public int getColorWithin(int x, int y) {
        if (firstLineX + lineW + 3
                <= x
                && x <= firstLineX + lineW + 27
                && firstLineY - 6 <= y && y <= firstLineY + 6) {
            //red
            return 1;
        } else if (firstLineX + lineW + 3
                <= x
                && x < firstLineX + lineW + 27
                && lineYDiff + firstLineY - 6 <= y && y <= lineYDiff + firstLineY + 6) {
            //green
            return 2;
        } else if (firstLineX + lineW + 3
                <= x
                && x < firstLineX + lineW + 27
                && lineYDiff * 2 + firstLineY - 6 <= y && y <= lineYDiff * 2 + firstLineY + 6) {
            //blue
            return 3;
        } else if (firstLineX + lineW + 3
                <= x
                && x < firstLineX + lineW + 27
                && lineYDiff * 3 + firstLineY - 6 <= y && y <= lineYDiff * 3 + firstLineY + 6) {
            //alpha
            return 4;
        } else if (typeX <= x
                && x < typeX + typeW
                && typeY <= y
                && y < typeY + typeH) {
            // Toggling needs a second color to exist; switching only loads that color into the
            // picker and writes nothing back.
            if (currEdit != null && (this.secondaryIsWASDPress || this.currEdit.hasPulse)) {
                editingPrimary = !editingPrimary;
                if (editingPrimary) {
                    setColor(currEdit.getColor());
                } else {
                    if (secondaryIsWASDPress) {
                        setColor(Config.get().wasdPressColor);
                    } else {
                        setColor(currEdit.getColors().getPulseColor());
                    }
                }
            }
            return -1;
        } else {
            return -1;
        }
    }

    /**
     * Applies one key to the focused value; number is a key code, 14 and 211 clear the value to 0,
     * and any other number is appended as a digit.
     */
    public void keyPressed(int number) {

        if (editingColorValue == 0) {
            return;
        }

        String currExp = null;
        String finalExp = null;

        int value = -1;
        switch (editingColorValue) {
            case 0:
                return;
            case 1:
                currExp = rExpression;
                break;
            case 2:
                currExp = gExpression;
                break;
            case 3:
                currExp = bExpression;
                break;
            case 4:
                currExp = aExpression;
                break;
        }

        if (number == 14 //backspace
                || number == 211) //delete
        {
            value = 0;
            finalExp = "0";
        } else if (currExp.equals("0")) {
            value = number;
        } else if (currExp.length() == 3) {
            value = number;
            finalExp = number + "";
        } else {
            // Otherwise the digit is appended: "12" then 5 gives 125, and "25" then 9 gives 259,
            // which is clamped to 255 below.
            value = Integer.parseInt(currExp + number);
        }

        if (finalExp == null) {
            if (value > 255) {
                value = 255;
                finalExp = "255";
            } else {
                finalExp = value + "";
            }
        }

        switch (editingColorValue) {
            case 0:
                return;
            case 1:
                rExpression = finalExp;
                selected.update(value, selected.getGreen(), selected.getBlue(), selected.getAlpha());
                // Moves the handle to match the typed value, with the same scaling as setColor.
                rScroll = (int) (lineW / 255.0f * value);
                updateComponentColor();
                break;
            case 2:
                gExpression = finalExp;
                selected.update(selected.getRed(), value, selected.getBlue(), selected.getAlpha());
                gScroll = (int) (lineW / 255.0f * value);
                updateComponentColor();
                break;
            case 3:
                bExpression = finalExp;
                selected.update(selected.getRed(), selected.getGreen(), value, selected.getAlpha());
                bScroll = (int) (lineW / 255.0f * value);
                updateComponentColor();
                break;
            case 4:
                aExpression = finalExp;
                selected.update(selected.getRed(), selected.getGreen(), selected.getBlue(), value);
                aScroll = (int) (lineW / 255.0f * value);
                updateComponentColor();
                break;
        }
    }

}
