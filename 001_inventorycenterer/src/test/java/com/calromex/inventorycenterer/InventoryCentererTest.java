/*
 * Runs the mod in a game harness over a temporary game directory and checks the harness output.
 * The checks cover the config file written, the server-side banner, where the inventory and its
 * buttons are drawn, and the delayed config screen. Game.play takes the directory, the mod classes
 * and a list of steps. It returns start-up output at index 0 and each step's output at that step's
 * position, and the tests index into it.
 */
package com.calromex.inventorycenterer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.main.Game;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InventoryCentererTest {

	/**
	 * The mod class names passed to the harness; the server test puts --server in front of the
	 * same name.
	 */
	private static final String[] MOD = {InventoryCenterer.class.getName()};

	@Rule
	public TemporaryFolder gameDir = new TemporaryFolder();

	private String configFile() throws Exception {
		return new String(Files.readAllBytes(new File(gameDir.getRoot(), "config/InventoryCenterer.cfg").toPath()), StandardCharsets.UTF_8);
	}

	/**
	 * Writes a config holding only the enable flag and no comment lines, so a later check for '#'
	 * shows whether the mod rewrote the file.
	 */
	private void writeConfig(String enable) throws Exception {
		new File(gameDir.getRoot(), "config").mkdirs();
		Files.write(new File(gameDir.getRoot(), "config/InventoryCenterer.cfg").toPath(),
				("flags {\n    B:enable=" + enable + "\n}\n").getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void clientLoadWritesTheConfiguration() throws Exception {
		Game.play(gameDir.getRoot(), MOD);
		String config = configFile();
		assertTrue(config, config.contains("# Switches for Inventory Centerer.\nflags {"));
		assertTrue(config, config.contains("B:enable=true"));
	}

	@Test
	public void dedicatedServerLogsTheBannerAndSetsUpTheConfiguration() throws Exception {
		String[] out = Game.play(gameDir.getRoot(), new String[] {"--server", MOD[0]});
		assertTrue(out[0], out[0].contains("[InventoryCenterer] ERROR: * InventoryCenterer is a CLIENT-ONLY mod."));
		// The number of pieces minus one counts the ERROR occurrences in the start-up output;
		// three are expected.
		assertEquals(3, out[0].split("ERROR").length - 1);
		assertTrue(configFile().contains("B:enable=true"));
	}

	@Test
	public void recentresTheShiftedInventoryAndItsButtons() throws Exception {
		String[] out = Game.play(gameDir.getRoot(), MOD, "effect on", "inventory", "button 101 0 0",
				"button 102 0 0", "button 55 0 0", "button 7 0 0", "screen", "frame", "screen");
		// The first screen step comes before any frame, so the inventory still shows the shifted x
		// of 185. After the frame it is recentred by 60 to 125. Buttons 101, 102 and 55 get new x
		// values, while button 7 stays at 0.
		assertTrue(out[7], out[7].contains("gui 185 37"));
		assertTrue(out[9], out[9].contains("gui 125 37\nbutton 101 125 0 \"101\"\nbutton 102 281 0 \"102\"\nbutton 55 191 0 \"55\"\nbutton 7 0 0 \"7\""));
	}

	@Test
	public void leavesTheInventoryWhereItIsWhenDisabledOrWithoutEffect() throws Exception {
		// With no effect active, the inventory is drawn at 125 without any recentring. A file with
		// enable=false then keeps it at the shifted 185 even with the effect on.
		String[] out = Game.play(gameDir.getRoot(), MOD, "inventory", "frame", "screen");
		assertTrue(out[3], out[3].contains("gui 125 37"));
		writeConfig("false");
		out = Game.play(gameDir.getRoot(), MOD, "effect on", "inventory", "frame", "screen");
		assertTrue(out[4], out[4].contains("gui 185 37"));
		// The file from writeConfig has no '#', so finding none shows the mod loaded the existing
		// file instead of writing its commented defaults over it.
		assertFalse("an existing file is not rewritten", configFile().contains("#"));
	}

	@Test
	public void commandOpensTheConfigScreenAfterTenTicks() throws Exception {
		// After tick 9 the ticker is one tick short, so no screen is open yet. The next tick is
		// the tenth and opens it. Twenty more ticks leave it open, because the ticker has
		// unregistered.
		String[] out = Game.play(gameDir.getRoot(), MOD, "chat /inventorycenterer", "tick 9", "screen", "tick", "screen", "tick 20", "screen");
		assertTrue(out[3], out[3].contains("screen none"));
		assertTrue(out[5], out[5].contains("screen ICGuiConfig\nbutton 0 113 40 \"Enable: true\""));
		assertTrue(out[7], out[7].contains("screen ICGuiConfig"));
	}

	@Test
	public void configScreenDoneSavesAndStopsRecentringAtOnce() throws Exception {
		// The click at 120,45 lands on the Enable button at 113,40 and flips it to false. The
		// second click leaves the config screen, as the GuiInventory in the last screen output
		// shows. The reload it triggers stops recentring before the very next frame, so the
		// inventory stays at 185.
		String[] out = Game.play(gameDir.getRoot(), MOD, "effect on", "inventory", "mods config InventoryCenterer",
				"click 120 45", "screen", "click 120 220", "frame", "screen");
		assertTrue(out[5], out[5].contains("button 0 113 40 \"Enable: false\""));
		assertTrue(out[8], out[8].contains("screen GuiInventory\ngui 185 37"));
		assertTrue(configFile().contains("B:enable=false"));
	}
}
