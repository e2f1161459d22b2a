/*
 * Static holders for the settings and move screens, reached from anywhere, for example by
 * SimpleTextButton.
 */
package pw.solvoria.rendering.ingamesettings;

import pw.solvoria.rendering.MoveGUI;
import pw.solvoria.rendering.SettingsGUI;

public class Settings {

    public static SettingsGUI settingsGUI;
    public static MoveGUI moveGUI;
}
