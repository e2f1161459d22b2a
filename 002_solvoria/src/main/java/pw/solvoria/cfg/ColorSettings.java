/*
 * Groups one overlay element's colours: a main and a pulse MutableColor plus pulse, rainbow and
 * bold flags. The int setters change the held color in place, while the MutableColor setters swap
 * in the given object, so any caller still holding the old reference stops seeing changes.
 */
package pw.solvoria.cfg;

import pw.solvoria.tools.MutableColor;

public class ColorSettings {

    private MutableColor mainColor, pulseColor;

    public boolean pulseEnabled;
    public boolean rainbowEnabled;
    public boolean boldEnabled;

    public ColorSettings() {
        mainColor = new MutableColor();
        pulseColor = new MutableColor();
    }

    public void setMainColor(int red, int green, int blue, int alpha) {
        mainColor.update(red, green, blue, alpha);
    }

    public void setMainColor(MutableColor color) {
        mainColor = color;
    }

    public MutableColor getMainColor() {
        return mainColor;
    }

    public void setPulseColor(int red, int green, int blue, int alpha) {
        pulseColor.update(red, green, blue, alpha);
    }

    public void setPulseColor(MutableColor color) {
        pulseColor = color;
    }

    public MutableColor getPulseColor() {
        return pulseColor;
    }
}
