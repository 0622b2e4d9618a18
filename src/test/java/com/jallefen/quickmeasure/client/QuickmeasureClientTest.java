/*
 * Drives the mod by feeding typed lines to class_310 and comparing all printed text with the
 * expected chat and overlay output; each test gets a new client, and an empty line pauses 600 ms
 * between clicks.
 */
package com.jallefen.quickmeasure.client;

import static org.junit.Assert.assertEquals;

import java.io.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;
import org.junit.*;

public class QuickmeasureClientTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;
	private class_310 client;

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true));
		// The tick event is a static list and each new client registers the mod's listener again,
		// so without clearing it, earlier tests' listeners would also handle every click.
		ClientTickEvents.END_CLIENT_TICK.clear();
		client = new class_310();
	}

	@After
	public void stop() {
		System.setOut(stdout);
	}

	private void play(String... lines) throws InterruptedException {
		for (String line : lines) {
			if (line.isEmpty()) {
				Thread.sleep(600);
			} else {
				client.handle(line);
			}
		}
	}

	@Test
	public void measuresAlignedBlocksAndRejectsOthers() throws Exception {
		// Blocks four apart on z give 5.0, so the measurement counts both end blocks; the last
		// pair differs in x and y.
		play("/ruler", "click 0 64 0", "", "click 0 64 4", "", "click 1 2 3", "", "click 2 3 3");
		assertEquals("[Chat] Ruler mode activated\n[Chat] First point set at: 0, 64, 0\n[Overlay] Distance: 5.0\n"
				+ "[Chat] First point set at: 1, 2, 3\n"
				+ "[Overlay] Invalid measurement: points are not aligned on a single axis.\n", out.toString());
	}

	@Test
	public void togglesRulerModeAndIgnoresOffAirCooldownAndScreenClicks() throws Exception {
		play("click 0 64 0", "/ruler", "click", "click 0 64 0", "");
		client.field_1755 = new Object();
		play("click 1 1 1");
		client.field_1755 = null;
		play("click 0 64 0", "/ruler", "", "click 0 64 4");
		assertEquals("[Chat] Ruler mode activated\n[Chat] First point set at: 0, 64, 0\n[Chat] Ruler mode deactivated\n",
				out.toString());
	}

	@Test
	public void generatesDataWithOnePack() throws Exception {
		out.reset();
		System.setProperty("fabric-api.datagen", "");
		class_310.main(new String[0]);
		System.clearProperty("fabric-api.datagen");
		assertEquals("Pack created\n", out.toString());
	}
}
