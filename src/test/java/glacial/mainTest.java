/*
 * Drives the plugin through the stub Host, feeding command lines on standard input and comparing
 * what it prints. The extra arguments to run become the fake player's permission nodes, and each
 * run swaps the global System.in and System.out.
 */
package glacial;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.util.*;
import java.util.logging.*;
import org.bukkit.GameMode;
import org.junit.Test;
import stubs.Host;

public class mainTest {
	/** Runs the host on the input; returns what it printed. */
	static String run(String input, String... nodes) throws Exception {
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Host.main(nodes);
		return out.toString("UTF-8");
	}

	@Test
	public void logsEnableAndDisableWithVersion() throws Exception {
		List<String> log = new ArrayList<>();
		Logger logger = Logger.getLogger(main.class.getName());
		// The filter returns log.add's result, which is always true for an ArrayList, so records
		// are still published while being collected.
		logger.setFilter(record -> log.add(record.getMessage()));
		run("");
		logger.setFilter(null);
		assertEquals(Arrays.asList("SimpleGamemode 0.3 enabled!", "SimpleGamemode 0.3 disabled!"), log);
	}

	@Test
	public void simplegamemodeTellsPlayerAboutPlugin() throws Exception {
		assertEquals("player: §3SimpleGamemode plugin, made by §BPluginAuthor\n", run("/simplegamemode\n"));
	}

	@Test
	public void gmSetsModeWithItsNode() throws Exception {
		for (GameMode mode : GameMode.values())
			assertEquals("game mode: " + mode + "\nplayer: §3Gamemode updated to §B" + mode + "§3!\n",
					run("/gm" + mode.ordinal(), "simplegamemode." + mode.name().toLowerCase()));
	}

	@Test
	public void gmDeniesWithAnotherNodeAndShowsNoUsage() throws Exception {
		// (ordinal + 3) % 4 picks the previous mode's command, wrapping around: SURVIVAL's node is
		// tried with /gm3, and CREATIVE's with /gm0.
		for (GameMode mode : GameMode.values())
			assertEquals("player: §4You don't have permission to this!\n",
					run("/gm" + (mode.ordinal() + 3) % 4, "simplegamemode." + mode.name().toLowerCase()));
	}

	@Test
	public void consoleGetsUsage() throws Exception {
		// With no leading slash the console is the sender, and the expected line is the usage Host
		// prints when onCommand returns false.
		for (String name : new String[] {"simplegamemode", "gm0", "gm1", "gm2", "gm3"})
			assertEquals("console: /" + name + "\n", run(name));
	}
}
