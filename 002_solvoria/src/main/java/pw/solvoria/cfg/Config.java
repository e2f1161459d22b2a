/*
 * Holds every overlay setting and keeps them in a JSON file, keymod.cfg, in the mod configuration
 * directory. The constructor makes itself the shared instance, creates one ColorSettings per
 * element and then loads. Load reads the user file or, if it is absent, the bundled resource,
 * copies each key into the fields and writes the position into Assembler. On a first start it also
 * saves, so the defaults land on disk. Save rebuilds the same key layout from the fields, so a key
 * added to one method must be added to the other.
 */
package pw.solvoria.cfg;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

import pw.solvoria.rendering.keymod.Assembler;
import pw.solvoria.rendering.keymod.components.Text;
import pw.solvoria.tools.MutableColor;

public class Config {

    /**
     * Static and reassigned by each constructor, so it always points into the directory given to
     * the latest Config.
     */
    public static File configFile;
    /**
     * Returned by get(); stays null until preInit has built the first Config.
     */
    private static Config inst;

    // GENERAL
    public boolean menuBlur = true;

    // LOCATION INFO
    public int guiX = 15;
    public int guiY = 10;

    // BACKGROUND INFO
    public ColorSettings bgColors;

    // CIRCLE INFO
    public ColorSettings circleColors;
    /**
     * These initial values are overwritten by load during construction; the starting values
     * actually used come from the bundled keymod.cfg.
     */
    public float mouseMultiH = 4.0f;
    public float mouseMultiV = 2.5f;
    public float smoothX = 0.6f;
    public float smoothY = 0.4f;

    // CPS INFO
    public ColorSettings cpsColors;

    // SIDEBAR INFO
    public ColorSettings sbColors;

    // TEXT INFO
    public ColorSettings textColors;
    /**
     * Save writes this field, not the text shown by the component, so a text change must be stored
     * here to survive a restart.
     */
    public String text = "";

    // DIV INFO
    public ColorSettings divColors;

    // WASD INFO
    public ColorSettings wasdColors;
    /**
     * WASD has no pulse color; its second color is kept apart and uses the "press-" key prefix.
     */
    public MutableColor wasdPressColor;

    public Config(File cfgDir) {
        // Assigned before load, so each new Config replaces the shared instance.
        inst = this;
        wasdPressColor = new MutableColor();
        // For example, a directory "config" gives "config/keymod.cfg" on systems whose separator
        // is "/".
        configFile = new File(cfgDir + File.separator + "keymod.cfg");
        bgColors = new ColorSettings();
        circleColors = new ColorSettings();
        cpsColors = new ColorSettings();
        sbColors = new ColorSettings();
        textColors = new ColorSettings();
        divColors = new ColorSettings();
        wasdColors = new ColorSettings();
        // Load runs last because it fills the ColorSettings objects created just above; calling it
        // earlier would dereference null fields.
        load();
    }

    public static Config get() {
        return inst;
    }

    public void load() {
        StringBuilder sb = new StringBuilder();
        boolean exists = false;
        if (!configFile.exists()) {
            BufferedReader reader;
            try {
                reader = new BufferedReader(new InputStreamReader(getClass().getClassLoader().getResourceAsStream("keymod.cfg"), "UTF-8"));
                String line;
                while ((line = reader.readLine()) != null) sb.append(line);
                reader.close();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Marks that a user file was read, so the save at the end of load will not rewrite it.
            exists = true;
            BufferedReader reader;
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(configFile), "UTF-8"));
                String line;
                while ((line = reader.readLine()) != null) sb.append(line);
                // Like the bundled one, the reader closes only when reading succeeds.
                reader.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // If reading failed, sb holds only what was read; an empty string parses to JsonNull,
        // getAsJsonObject then throws, and the exception leaves the constructor.
        JsonElement je = new JsonParser().parse(sb.toString());
        JsonObject cfg = je.getAsJsonObject();
        // LOAD X/Y
        guiX = cfg.get("x").getAsInt();
        guiY = cfg.get("y").getAsInt();
        // save writes the overlay's position, which the first start's save comes before init sets.
        Assembler.baseX = guiX;
        Assembler.baseY = guiY;
        // LOAD GENERAL INFO
        menuBlur = cfg.get("menu-blur").getAsBoolean();
        // LOAD BG INFO
        JsonObject bgCfg = cfg.getAsJsonObject("background");
        // The MutableColor constructor and fillJson take the same prefix, so load and save address
        // the same keys; "" selects the main color, "pulse-" the pulse one.
        bgColors.setMainColor(new MutableColor(bgCfg, ""));
        // LOAD CIRCLE INFO
        JsonObject circleCfg = cfg.getAsJsonObject("mouse-circle");
        // Replacing the objects rather than updating them means references taken before a reload
        // keep the old colors.
        circleColors.setMainColor(new MutableColor(circleCfg, ""));
        circleColors.setPulseColor(new MutableColor(circleCfg, "pulse-"));
        // Background has no pulse or flag keys, so its pulse color and flags keep their
        // ColorSettings defaults.
        circleColors.pulseEnabled = circleCfg.get("pulse-enabled").getAsBoolean();
        circleColors.rainbowEnabled = circleCfg.get("rainbow-enabled").getAsBoolean();
        mouseMultiH = circleCfg.get("horizontal-sensitivity").getAsFloat();
        mouseMultiV = circleCfg.get("vertical-sensitivity").getAsFloat();
        smoothX = circleCfg.get("horizontal-smoothing").getAsFloat();
        smoothY = circleCfg.get("vertical-smoothing").getAsFloat();
        // LOAD CPS INFO
        JsonObject cpsCfg = cfg.getAsJsonObject("cps");
        cpsColors.setMainColor(new MutableColor(cpsCfg, ""));
        cpsColors.setPulseColor(new MutableColor(cpsCfg, "pulse-"));
        cpsColors.pulseEnabled = cpsCfg.get("pulse-enabled").getAsBoolean();
        cpsColors.rainbowEnabled = cpsCfg.get("rainbow-enabled").getAsBoolean();
        // Only the cps, text and wasd sections carry a bold flag.
        cpsColors.boldEnabled = cpsCfg.get("bold-enabled").getAsBoolean();
        // LOAD SIDEBAR INFO
        JsonObject sbCfg = cfg.getAsJsonObject("sidebar");
        sbColors.setMainColor(new MutableColor(sbCfg, ""));
        sbColors.setPulseColor(new MutableColor(sbCfg, "pulse-"));
        sbColors.pulseEnabled = sbCfg.get("pulse-enabled").getAsBoolean();
        sbColors.rainbowEnabled = sbCfg.get("rainbow-enabled").getAsBoolean();
        // LOAD TEXT INFO
        JsonObject textCfg = cfg.getAsJsonObject("text");
        textColors.setMainColor(new MutableColor(textCfg, ""));
        textColors.setPulseColor(new MutableColor(textCfg, "pulse-"));
        textColors.pulseEnabled = textCfg.get("pulse-enabled").getAsBoolean();
        textColors.rainbowEnabled = textCfg.get("rainbow-enabled").getAsBoolean();
        textColors.boldEnabled = textCfg.get("bold-enabled").getAsBoolean();
        Text t = Assembler.textComp;
        // On the first load, from preInit, Assembler.init has not run yet, so the component may
        // not exist and the text is only kept in the field; on a later reload the assignment
        // inside the call updates both.
        if (t != null) t.setText(text = textCfg.get("text").getAsString());
        else text = textCfg.get("text").getAsString();
        // LOAD DIV INFO
        JsonObject divCfg = cfg.getAsJsonObject("divider");
        divColors.setMainColor(new MutableColor(divCfg, ""));
        divColors.setPulseColor(new MutableColor(divCfg, "pulse-"));
        divColors.pulseEnabled = divCfg.get("pulse-enabled").getAsBoolean();
        divColors.rainbowEnabled = divCfg.get("rainbow-enabled").getAsBoolean();
        // LOAD WASD INFO
        JsonObject wasdCfg = cfg.getAsJsonObject("wasd");
        wasdColors.setMainColor(new MutableColor(wasdCfg, ""));
        wasdPressColor = new MutableColor(wasdCfg, "press-");
        wasdColors.rainbowEnabled = wasdCfg.get("rainbow-enabled").getAsBoolean();
        wasdColors.boldEnabled = wasdCfg.get("bold-enabled").getAsBoolean();
        // Only on a first start: the values just read from the bundled resource are written to
        // configFile, so the next load finds a user file.
        if (!exists) save();
    }

    /**
     * Builds a fresh JSON tree each time and overwrites the whole file; the section and key names
     * mirror load exactly.
     */
    public void save() {
        JsonObject cfg = new JsonObject();
        // LOCATION INFO
        cfg.add("x", new JsonPrimitive(Assembler.baseX));
        cfg.add("y", new JsonPrimitive(Assembler.baseY));
        // GENERAL INFO
        cfg.add("menu-blur", new JsonPrimitive(menuBlur));
        // BACKGROUND INFO
        JsonObject bgCfg = new JsonObject();
        // Background writes only its main color, matching what load reads back.
        bgColors.getMainColor().fillJson(bgCfg, "");
        cfg.add("background", bgCfg);
        // CIRCLE INFO
        JsonObject circleCfg = new JsonObject();
        circleColors.getMainColor().fillJson(circleCfg, "");
        circleColors.getPulseColor().fillJson(circleCfg, "pulse-");
        circleCfg.add("pulse-enabled", new JsonPrimitive(circleColors.pulseEnabled));
        circleCfg.add("rainbow-enabled", new JsonPrimitive(circleColors.rainbowEnabled));
        circleCfg.add("horizontal-sensitivity", new JsonPrimitive(mouseMultiH));
        circleCfg.add("vertical-sensitivity", new JsonPrimitive(mouseMultiV));
        circleCfg.add("horizontal-smoothing", new JsonPrimitive(smoothX));
        circleCfg.add("vertical-smoothing", new JsonPrimitive(smoothY));
        cfg.add("mouse-circle", circleCfg);
        // CPS INFO
        JsonObject cpsCfg = new JsonObject();
        cpsColors.getMainColor().fillJson(cpsCfg, "");
        cpsColors.getPulseColor().fillJson(cpsCfg, "pulse-");
        cpsCfg.add("pulse-enabled", new JsonPrimitive(cpsColors.pulseEnabled));
        cpsCfg.add("rainbow-enabled", new JsonPrimitive(cpsColors.rainbowEnabled));
        cpsCfg.add("bold-enabled", new JsonPrimitive(cpsColors.boldEnabled));
        cfg.add("cps", cpsCfg);
        // SIDEBAR INFO
        JsonObject sbCfg = new JsonObject();
        sbColors.getMainColor().fillJson(sbCfg, "");
        sbColors.getPulseColor().fillJson(sbCfg, "pulse-");
        sbCfg.add("pulse-enabled", new JsonPrimitive(sbColors.pulseEnabled));
        sbCfg.add("rainbow-enabled", new JsonPrimitive(sbColors.rainbowEnabled));
        cfg.add("sidebar", sbCfg);
        // TEXT INFO
        JsonObject textCfg = new JsonObject();
        textColors.getMainColor().fillJson(textCfg, "");
        textColors.getPulseColor().fillJson(textCfg, "pulse-");
        textCfg.add("pulse-enabled", new JsonPrimitive(textColors.pulseEnabled));
        textCfg.add("rainbow-enabled", new JsonPrimitive(textColors.rainbowEnabled));
        textCfg.add("bold-enabled", new JsonPrimitive(textColors.boldEnabled));
        // The field is written, not the component's text, so both must agree before saving.
        textCfg.add("text", new JsonPrimitive(text));
        cfg.add("text", textCfg);
        // DIV INFO
        JsonObject divCfg = new JsonObject();
        divColors.getMainColor().fillJson(divCfg, "");
        divColors.getPulseColor().fillJson(divCfg, "pulse-");
        divCfg.add("pulse-enabled", new JsonPrimitive(divColors.pulseEnabled));
        divCfg.add("rainbow-enabled", new JsonPrimitive(divColors.rainbowEnabled));
        cfg.add("divider", divCfg);
        // WASD INFO
        JsonObject wasdCfg = new JsonObject();
        wasdColors.getMainColor().fillJson(wasdCfg, "");
        // Uses the "press-" prefix that load passes when it rebuilds wasdPressColor.
        wasdPressColor.fillJson(wasdCfg, "press-");
        wasdCfg.add("rainbow-enabled", new JsonPrimitive(wasdColors.rainbowEnabled));
        wasdCfg.add("bold-enabled", new JsonPrimitive(wasdColors.boldEnabled));
        cfg.add("wasd", wasdCfg);
        // WRITE DATA
        Gson gson = new GsonBuilder().disableHtmlEscaping().setPrettyPrinting().create();
        OutputStreamWriter writer;
        try {
            // FileOutputStream truncates the existing file on opening, so each save replaces the
            // full document.
            writer = new OutputStreamWriter(new FileOutputStream(configFile), "UTF-8");
            writer.write(gson.toJson(cfg));
            // Closing flushes the writer's buffer; without it the JSON may never reach the file.
            writer.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
