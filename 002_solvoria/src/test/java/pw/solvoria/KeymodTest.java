/*
 * Drives the keymod through the same game harness over a temporary game directory. It checks the
 * printed frames, screens and GL batches, the JSON config file, and the click counter used
 * directly. configure writes the bundled defaults with edits before a run, config reads back what
 * the mod saved, and ring pulls the mouse circle's position out of a frame. As in the harness,
 * out[0] is start-up output and out[i] is the output of step i.
 */
package pw.solvoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.main.Game;

import pw.solvoria.tools.MouseUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class KeymodTest {

    private static final String[] MOD = {Main.class.getName()};
    /**
     * Batches print their x and y ranges as low..high. Group 1 takes the low x and group 2 the low
     * y of the 36-vertex outline.
     */
    private static final Pattern RING = Pattern.compile("gl LINE_LOOP 36 (\\S+)\\.\\.\\S+ (\\S+)\\.\\.");

    @Rule
    public TemporaryFolder gameDir = new TemporaryFolder();

    private File configFile() {
        return new File(gameDir.getRoot(), "config/keymod.cfg");
    }

    private JsonObject config() throws Exception {
        return new JsonParser().parse(new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Writes the bundled defaults with one changed value of each given section, key and value. */
    private void configure(Object... edits) throws Exception {
        // Always starts from the bundled defaults, so edits from an earlier configure call are not
        // carried over.
        JsonObject config = new JsonParser().parse(new InputStreamReader(getClass().getResourceAsStream("/keymod.cfg"), StandardCharsets.UTF_8)).getAsJsonObject();
        // Edits come in triples of section, key and value; a null section means a top-level key
        // such as x or menu-blur.
        for (int i = 0; i < edits.length; i += 3) {
            JsonObject section = edits[i] == null ? config : config.getAsJsonObject((String) edits[i]);
            // The value's type picks the JSON primitive, and anything that is not a String or
            // Boolean is cast to Number.
            section.add((String) edits[i + 1], edits[i + 2] instanceof String ? new JsonPrimitive((String) edits[i + 2])
                    : edits[i + 2] instanceof Boolean ? new JsonPrimitive((Boolean) edits[i + 2]) : new JsonPrimitive((Number) edits[i + 2]));
        }
        configFile().getParentFile().mkdirs();
        Files.write(configFile().toPath(), config.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The mouse ring's left and top edges in a frame. */
    private static double[] ring(String frame) {
        Matcher ring = RING.matcher(frame);
        // Fails the test, showing the frame, when no ring was drawn.
        assertTrue(frame, ring.find());
        return new double[] {Double.parseDouble(ring.group(1)), Double.parseDouble(ring.group(2))};
    }

    @Test
    public void firstStartWritesTheDefaultsAndAnEditedFileIsShown() throws Exception {
        // A run with no steps is enough for the first start to write the file, which must equal
        // the bundled defaults exactly.
        Game.play(gameDir.getRoot(), MOD);
        assertEquals(new JsonParser().parse(new InputStreamReader(getClass().getResourceAsStream("/keymod.cfg"), StandardCharsets.UTF_8)), config());

        // Sets the overlay's x to 40, and the text part's text to Hi and its green to 0. The text
        // is then drawn at x 40 instead of 15, with y still 10.
        configure(null, "x", 40, "text", "text", "Hi", "text", "green", 0);
        String[] out = Game.play(gameDir.getRoot(), MOD, "chat /keymod", "frame");
        assertTrue(out[2], out[2].contains("text \"Hi\" 40 10 #FFFF00FF\n"));
    }

    @Test
    public void keymodCommandSwitchesTheOverlay() throws Exception {
        String[] out = Game.play(gameDir.getRoot(), MOD, "frame", "chat /keymod", "frame", "frame", "chat /keymod", "frame", "chat /keymod up");
        // Before /keymod the overlay is off, so the first frame draws nothing.
        assertEquals("", out[1]);
        String frame = out[4];
        // Each entry gives the mode, vertex count, x range, y range and colour as the harness
        // prints them, plus the line width in force where one is shown.
        for (String drawn : new String[] {
                "gl QUADS 4 15..75 24..45 #78000000", // background
                "gl POLYGON 5 75..133 24..58 #78000000", // its tail
                "gl QUADS 4 14..17 24..45 #FF3F63D1", // side bar
                "gl LINES 2 91..91 4..22 #FFFFFFFF width 3", // divider, its width set inside the batch
                "gl POINTS 1 109..109 41..41 #FFFFFFFF", // mouse circle
                "gl LINE_LOOP 36 104..114 36..46 #FFFFFFFF width 5",
                "text \"\" 15 10 #FFFFFFFF",
                "text \"W\" 107 4", "text \"A\" 97 14", "text \"S\" 107 14", "text \"D\" 117 14",
                "text \" CPS\" 38 31 #FFFFFFFF", "text \"0\" 27 31 #FFFFFFFF"}) {
            assertTrue(drawn + " in\n" + frame, frame.contains(drawn));
        }
        // A second /keymod turns the overlay off again, and an unknown argument prints the usage
        // line and changes nothing else.
        assertEquals("", out[6]);
        assertEquals("Usage: /keymod [settings|move]\n", out[7]);
    }

    @Test
    public void heldKeyIsDrawnInThePressColour() throws Exception {
        String[] out = Game.play(gameDir.getRoot(), MOD, "chat /keymod", "hold W", "frame");
        // Holding W switches only W's text to the press colour; A keeps its plain white.
        assertTrue(out[3], out[3].contains("text \"W\" -11 4 #FF3BB5ED\n"));
        assertTrue(out[3], out[3].contains("text \"A\" -21 14 #FFFFFFFF\n"));
    }

    @Test
    public void clicksCountForOneSecondAndStartThePulse() throws Exception {
        // Turns on the pulse for the CPS part only, so the text part must keep its plain colour.
        configure("cps", "pulse-enabled", true);
        String[] out = Game.play(gameDir.getRoot(), MOD, "chat /keymod", "click 5 5", "click 5 5", "click 5 5", "frame", "wait 1100", "frame");
        // Three clicks show 3 at once, drawn both plain and in the press colour with any alpha
        // byte. After 1.1 seconds the clicks have expired, the count is back to 0, and no press
        // colour is left in the frame.
        assertTrue(out[5], out[5].contains("text \"3\" 27 31 #FFFFFFFF\n"));
        assertTrue(out[5], Pattern.compile("text \"3\" 27 31 #[0-9A-F]{2}3BB5ED").matcher(out[5]).find());
        assertFalse("only the parts whose pulse is on", out[5].contains("text \"\" 15 10 #FF3BB5ED"));
        assertTrue(out[7], out[7].contains("text \"0\" 27 31 #FFFFFFFF\n"));
        assertFalse(out[7], out[7].contains("3BB5ED"));
    }

    @Test
    public void expiredClicksAreNotKeptOnceDropped() throws Exception {
        // Uses the counter directly, outside the game, so its private list of clicks to drop can
        // be inspected.
        MouseUtil mouse = new MouseUtil();
        mouse.addClick();
        Thread.sleep(1100);
        assertEquals(0, mouse.getCPS());
        // Once getCPS has dropped the expired click, the private toRemove list must be empty too
        // rather than keep what was dropped.
        Field toRemove = MouseUtil.class.getDeclaredField("toRemove");
        toRemove.setAccessible(true);
        assertTrue(((List<?>) toRemove.get(mouse)).isEmpty());
    }

    @Test
    public void mouseRingFollowsSmoothlyAndReturnsAtRest() throws Exception {
        // The ring rests with its left edge at 104. Twenty milliseconds after a 2-unit move it has
        // shifted right by less than 8. After another 300 ms without motion it is back at exactly
        // 104.
        String[] out = Game.play(gameDir.getRoot(), MOD, "chat /keymod", "frame", "mouse 2 0", "wait 20", "frame", "wait 300", "frame");
        double shift = ring(out[5])[0] - 104;
        assertTrue("shift " + shift, shift > 0 && shift < 8);
        assertEquals(104, ring(out[7])[0], 0);
    }

    @Test
    public void mouseRingIsScaledAndClamped() throws Exception {
        // With both smoothings at 100, 15 ms is enough for the ring to reach exact offsets: 12
        // right of its resting 104 and 2.5 below its resting top of 36.
        configure("mouse-circle", "horizontal-smoothing", 100, "mouse-circle", "vertical-smoothing", 100);
        String[] out = Game.play(gameDir.getRoot(), MOD, "chat /keymod", "frame", "mouse 10 -1", "wait 15", "frame");
        assertEquals(104 + 12, ring(out[5])[0], 0);
        assertEquals(36 + 2.5, ring(out[5])[1], 0);
    }

    @Test
    public void menuBlurShowsBehindTheKeymodScreensOnlyWhenOn() throws Exception {
        // The settings screen opens only on the tick after the command, so the screen step follows
        // a tick. The shader load is printed under the screen name, and Escape leaves no screen
        // and no shader line.
        String[] out = Game.play(gameDir.getRoot(), MOD, "chat /keymod settings", "tick", "screen", "key ESCAPE", "screen");
        assertEquals("screen SettingsGUI\nshader minecraft:shaders/post/blur.json\n", out[3]);
        assertEquals("screen none\n", out[5]);
        // With menu-blur false at top level, the move screen opens with no shader line.
        configure(null, "menu-blur", false);
        out = Game.play(gameDir.getRoot(), MOD, "chat /keymod move", "tick", "screen");
        assertEquals("screen MoveGUI\n", out[3]);
    }

    @Test
    public void settingsScreenEditsThePartsAndSavesThem() throws Exception {
        // The clicks follow SettingsGUI's layout. Part buttons sit at x 10 from y 15 in steps of
        // 30, so y 200 hits CPS and y 50 hits Background. The flag toggles start at x 270, and the
        // first number box sits at y 172.
        String[] out = Game.play(gameDir.getRoot(), MOD, "chat /keymod settings", "tick",
                "click 50 200", // CPS
                "click 177 90", "drag 180 90", // red slider to 90
                "click 230 110", "type 300", // green field: 300 stays 255
                "click 230 130", "key BACK", // blue field: Backspace gives 0
                "click 340 65", "click 340 125", // Pulse, Bold
                "click 50 50", "click 340 95", "frame", // background: the flags are disabled, a press changes none
                "click 200 25", "type Hi", "key BACK", "key DELETE", "type Yo", // text box
                "click 400 175", "key DELETE", "type 7.5", // horizontal sensitivity
                "frame", "key ESCAPE");
        // Frame 14 is taken while Background is chosen and its flags are disabled; exactly three
        // filled circles in that grey are expected.
        assertEquals(3, out[14].split("gl POLYGON 36 \\S+ \\S+ #FF565656").length - 1);
        // The text box edits reach the overlay's text part within the same run.
        assertTrue(out[23], out[23].contains("text \"Yo\" 15 10"));

        JsonObject config = config();
        JsonObject cps = config.getAsJsonObject("cps");
        assertEquals(90, cps.get("red").getAsInt());
        // Typing 300 into the green field leaves it capped at 255.
        assertEquals(255, cps.get("green").getAsInt());
        assertEquals(0, cps.get("blue").getAsInt());
        assertTrue(cps.get("pulse-enabled").getAsBoolean() && cps.get("bold-enabled").getAsBoolean());
        assertEquals("Yo", config.getAsJsonObject("text").get("text").getAsString());
        assertEquals(7.5, config.getAsJsonObject("mouse-circle").get("horizontal-sensitivity").getAsDouble(), 0);

        // A fresh run reads the saved file back, so the Yo text and the CPS colour with its shadow
        // now come from disk.
        out = Game.play(gameDir.getRoot(), MOD, "chat /keymod", "frame");
        assertTrue(out[2], out[2].contains("text \"Yo\" 15 10 #FFFFFFFF\n"));
        assertTrue(out[2], out[2].contains("text \"0\" 27 31 #FF5AFF00 shadow\n"));
    }

    @Test
    public void wasdPressColourIsEditedThroughTheTypeButton() throws Exception {
        // Choosing WASD and then the button at 200,170 switches the picker to the press colour, so
        // the red-slider click edits press-red. The same x of 177 that began the earlier drag
        // gives 78 here.
        String[] out = Game.play(gameDir.getRoot(), MOD, "chat /keymod settings", "tick",
                "click 50 140", "click 200 170", "frame", "click 177 90", "key ESCAPE", "chat /keymod", "hold W", "frame");
        assertTrue(out[5], out[5].contains("text \"Press Color\""));
        assertTrue(out[10], out[10].contains("text \"W\" 107 4 #FF4EB5ED\n"));
        assertEquals(78, config().getAsJsonObject("wasd").get("press-red").getAsInt());
    }

    @Test
    public void moveScreenDragsTheOverlayAndSavesItsPosition() throws Exception {
        // The first drag starts beside the overlay and must move nothing. The second grabs it at
        // 30,30 and drags by 30,20, so the text moves from 15,10 to 45,30. The saved x and y
        // become 45 and 30.
        String[] out = Game.play(gameDir.getRoot(), MOD, "chat /keymod", "chat /keymod move", "tick", "frame",
                "click 300 200", "drag 330 220", "release 330 220", // beside the overlay: nothing moves
                "click 30 30", "drag 60 50", "release 60 50", "key ESCAPE", "frame");
        assertTrue(out[12], out[12].contains("text \"\" 45 30 #FFFFFFFF\n"));
        assertEquals(45, config().get("x").getAsInt());
        assertEquals(30, config().get("y").getAsInt());
    }
}
