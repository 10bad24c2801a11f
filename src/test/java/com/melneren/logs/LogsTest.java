package com.melneren.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandInServer;

/** The plugin as the server loads it, in a scratch server folder; Ana is an operator, Bob is not. */
public class LogsTest {
	/**
	 * Fields are name, world and x y z. The trailing space lets event words be appended directly.
	 * The z value -0.5 must appear as -1 in assertLog, which holds under flooring, whereas
	 * truncation would give 0.
	 */
	private static final String ANA = "Ana world 10.2 64 -0.5 ";
	private static final File FOLDER = new File("plugins/TrollLogs");
	/**
	 * Shared by every test, so the listeners registered in enable stay in place for the whole
	 * class.
	 */
	private static final Server SERVER = new Server();
	private static JavaPlugin plugin;

	@BeforeClass
	public static void enable() throws Exception {
		// Deletes an earlier run's files first, because File.delete removes only an empty folder.
		for (File old : FOLDER.exists() ? FOLDER.listFiles() : new File[0]) {
			old.delete();
		}
		FOLDER.delete();
		new File("plugins").mkdirs();
		// Reads plugin.yml and the main class from the test classpath.
		plugin = StandInServer.load(SERVER, LogsTest.class.getClassLoader());
	}

	@Before
	public void clearLog() {
		new File(FOLDER, "Ana.txt").delete();
	}

	private static void deliver(String at, String... events) {
		for (String event : events) {
			// The operator set holds only Ana, so any other name fails the plugin's permission
			// check.
			SERVER.getPluginManager().callEvent(StandInServer.event(at + event, Collections.singleton("Ana")));
		}
	}

	/** Ana's file holds exactly these actions, each stamped and placed at (10 64 -1) in world. */
	private static void assertLog(String... actions) throws IOException {
		File file = new File(FOLDER, "Ana.txt");
		// A missing file counts as no lines, so assertLog() with no arguments asserts that nothing
		// was written.
		List<String> lines = file.exists() ? Files.readAllLines(file.toPath()) : Collections.<String>emptyList();
		assertEquals(lines.toString(), actions.length, lines.size());
		for (int i = 0; i < actions.length; i++) {
			// The stamp is two, two and four digits and then a time. Pattern.quote keeps quotes,
			// brackets and parentheses in the action literal.
			assertTrue(lines.get(i), lines.get(i).matches("\\[\\d{2}-\\d{2}-\\d{4} \\d{2}:\\d{2}:\\d{2}\\] Player Ana "
					+ Pattern.quote(actions[i] + " no mundo [world],nas cordenadas (10 64 -1)")));
		}
	}

	@Test
	public void enablingMakesTheFolderAndRegistersTheListeners() {
		assertTrue(FOLDER.isDirectory());
		assertSame(plugin, Main.get());
		deliver(ANA, "command /spawn");
		assertTrue(new File(FOLDER, "Ana.txt").exists());
	}

	@Test
	public void logsACommandAtTheFlooredPosition() throws IOException {
		deliver(ANA, "command /home set");
		assertLog("utilizou o comando '/home set'");
	}

	@Test
	public void logsOpeningAChestOfEitherKind() throws IOException {
		deliver(ANA, "interact RIGHT_CLICK_BLOCK CHEST", "interact RIGHT_CLICK_BLOCK TRAPPED_CHEST");
		assertLog("abriu um bau", "abriu um bau");
	}

	@Test
	public void logsPlacingChestsAndSpawners() throws IOException {
		deliver(ANA, "place CHEST", "place TRAPPED_CHEST", "place MOB_SPAWNER zombie");
		assertLog("colocou um bau", "colocou um bau", "colocou um spawner de ZOMBIE");
	}

	@Test
	public void logsBreakingChestsAndSpawners() throws IOException {
		deliver(ANA, "break CHEST", "break TRAPPED_CHEST", "break MOB_SPAWNER pig");
		assertLog("quebrou um bau", "quebrou um bau", "quebrou um spawner de PIG");
	}

	@Test
	public void logsLocalChat() throws IOException {
		deliver(ANA, "local ola  a todos");
		assertLog("digitou no chat 'LOCAL' a mensagem 'ola  a todos'");
	}

	@Test
	public void logsGlobalChat() throws IOException {
		deliver(ANA, "global oi");
		assertLog("digitou no chat 'GLOBAL' a mensagem 'oi'");
	}

	@Test
	public void aPlayerWithoutThePermissionLeavesNoFile() {
		deliver("Bob world 1 2 3 ", "command /spawn", "interact RIGHT_CLICK_BLOCK CHEST", "place CHEST",
				"break MOB_SPAWNER pig", "local oi", "global oi");
		assertFalse(new File(FOLDER, "Bob.txt").exists());
	}

	@Test
	public void cancelledActionsLeaveNoLine() throws IOException {
		// The cancelled marker goes before the player name, as StandInServer.event expects.
		deliver("cancelled " + ANA, "command /spawn", "interact RIGHT_CLICK_BLOCK CHEST", "place CHEST",
				"break CHEST", "break MOB_SPAWNER pig");
		assertLog();
	}

	@Test
	public void otherClicksAndBlocksLeaveNoLine() throws IOException {
		// Covers an air click with no block, a left click on a chest, and stone, which is neither
		// chest nor spawner.
		deliver(ANA, "interact RIGHT_CLICK_AIR", "interact LEFT_CLICK_BLOCK CHEST", "place STONE", "break STONE");
		assertLog();
	}
}
