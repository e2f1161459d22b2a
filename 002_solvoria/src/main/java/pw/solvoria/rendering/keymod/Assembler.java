/*
 * Holds the keymod HUD's components as static singletons and fans update, render and click out to
 * them. init must run first: it reads the position from config and builds every component before
 * anything else touches them. update is synchronized and is driven by UpdaterThread. render draws
 * shape components with texturing off and text components with it on, then refreshes lastXCoord
 * from the background width.
 */
package pw.solvoria.rendering.keymod;

import net.minecraft.client.Minecraft;

import pw.solvoria.Main;
import pw.solvoria.cfg.Config;
import pw.solvoria.rendering.ingamesettings.Settings;
import pw.solvoria.rendering.keymod.components.Background;
import pw.solvoria.rendering.keymod.components.CPS;
import pw.solvoria.rendering.keymod.components.Circle;
import pw.solvoria.rendering.keymod.components.SidePillar;
import pw.solvoria.rendering.keymod.components.Text;
import pw.solvoria.rendering.keymod.components.TextWASDDivider;
import pw.solvoria.rendering.keymod.components.WASD;
import pw.solvoria.tools.RH;

public class Assembler {

    public static int defaultBaseX;
    public static int defaultBaseY;
    public static int baseX;
    public static int baseY;
    public static int lastXCoord;

    public static Text textComp;
    public static Background background;
    public static SidePillar sidePillar;
    public static TextWASDDivider divider;
    public static WASD wasd;
    public static Circle circle;
    public static CPS cps;

    public static void init() {
        // The default and current base positions start equal, both taken from the saved config.
        Assembler.defaultBaseX = Assembler.baseX = Config.get().guiX;
        Assembler.defaultBaseY = Assembler.baseY = Config.get().guiY;
        textComp = new Text();
        background = new Background();
        sidePillar = new SidePillar();
        divider = new TextWASDDivider();
        wasd = new WASD();
        circle = new Circle();
        cps = new CPS();
        // Reads background's width, so it must come after the components are built.
        Assembler.updateLastXCoord();
    }

    public static void updateLastXCoord() {
        lastXCoord = baseX + background.backgroundWidth;
    }

    /**
     * Synchronized on the class, so concurrent calls to update run one at a time.
     */
    public static synchronized void update() {
        Minecraft mc = Minecraft.func_71410_x();

        // Editing GUIs are updated before the early return below, so they keep running even while
        // the HUD components are skipped.
        if (Main.EDITING) {
            if (Settings.settingsGUI != null) Settings.settingsGUI.update();
            if (Settings.moveGUI != null) Settings.moveGUI.update();
        }

        // && binds tighter than ||, so the first two tests form one clause. If that clause or
        // either of the other two checks holds, no component is updated this tick.
        if (!mc.func_71356_B() && mc.field_71474_y.field_74321_H.func_151470_d() || !mc.field_71415_G
                ||  mc.field_71474_y.field_74330_P) return;

        background.update();
        sidePillar.update();
        divider.update();
        circle.update();
        textComp.update();
        wasd.update();
        cps.update();
    }

    public static void render() {
        // Texturing is off for the shape components and turned back on for textComp, wasd and cps;
        // the line width is saved and restored around the whole pass.
        RH.disableTexture();
        RH.enableBlend();
        RH.saveLineWidth();

        background.render();
        sidePillar.render();
        divider.render();
        circle.render();

        RH.enableTexture();

        textComp.render();
        wasd.render();
        cps.render();

        RH.resetLineWidth();
        RH.disableBlend();

        // lastXCoord is recomputed after every render pass from the background's current width.
        Assembler.updateLastXCoord();
    }

    public static void click() {
        // Every component except the background is forwarded the click.
        textComp.click();
        sidePillar.click();
        divider.click();
        wasd.click();
        circle.click();
        cps.click();
    }
}
