package de.veltator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

public class SeeInventoryTest {

	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private JavaPlugin plugin;

	@Before
	public void load() throws Exception {
		// Must come before load so that the "started successfully!" line from onEnable lands in
		// the buffer; autoflush keeps the buffer current after each println.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		plugin = StandInServer.load();
		// Each line is join, a name, an optional op, then permission names.
		run("join Alice op", "join Eve op", "join Bob see.use endersee.use seehelp.use", "join Carl", "join Dora see.all");
	}

	@After
	public void restore() {
		System.setOut(stdout);
	}

	private void run(String... lines) {
		for(String line : lines) {
			StandInServer.run(line);
		}
	}

	private long count(String receiver, String text) throws Exception {
		// Counts whole lines sent to one receiver that contain the text, so the same message sent
		// twice counts 2.
		return Arrays.stream(out.toString("UTF-8").split("\n")).filter(line -> line.startsWith("[to " + receiver + "]") && line.contains(text)).count();
	}

	private boolean opened(String text) throws Exception {
		// Searches the whole buffer for the bracketed line a player prints on opening an
		// inventory, e.g. "[Bob opens Carl's inventory]".
		return out.toString("UTF-8").contains("[" + text);
	}

	@Test
	public void startsReachesEachCommandAndStops() throws Exception {
		run("console see Bob", "console endersee Bob", "console seehelp");
		plugin.onDisable();
		assertEquals(1, count("console", "started successfully!"));
		// The console is refused by each of the three commands, once each.
		assertEquals(3, count("console", "You are not a Player!"));
		assertEquals(1, count("console", "successfully unloaded!"));
	}

	@Test
	public void seeOpensTheTargetsInventory() throws Exception {
		run("Bob see Carl");
		assertEquals(1, count("Bob", "the Inventory from§6 Carl"));
		assertTrue(opened("Bob opens Carl's inventory"));
	}

	@Test
	public void enderseeOpensTheTargetsEnderChest() throws Exception {
		run("Bob endersee Carl");
		assertEquals(1, count("Bob", "the Enderchest from§6 Carl"));
		assertTrue(opened("Bob opens Carl's ender chest"));
	}

	@Test
	public void seehelpListsCommandsAndPermissions() throws Exception {
		run("Bob seehelp");
		assertEquals(3, count("Bob", " §7see "));
		assertEquals(4, count("Bob", " §7is for "));
	}

	@Test
	public void anOpTargetIsToldAndOnlyAnOpGetsIn() throws Exception {
		run("Bob see Alice", "Bob endersee Alice", "Eve see Alice");
		assertEquals(1, count("Alice", "Bob §atried to look into your Inventory"));
		assertEquals(1, count("Alice", "Bob §atried to look into your Enderchest"));
		assertEquals(1, count("Bob", "Admin Inventory"));
		assertEquals(1, count("Bob", "Admin Enderchest"));
		// Bob's two attempts on an op open nothing, while Eve, an op herself, gets in.
		assertFalse(opened("Bob opens"));
		assertTrue(opened("Eve opens Alice's inventory"));
		run("Eve endersee Alice");
		assertTrue(opened("Eve opens Alice's ender chest"));
	}

	@Test
	public void seeAllStandsInForEachPermission() throws Exception {
		run("Dora see Carl");
		assertTrue(opened("Dora opens Carl's inventory"));
		run("Dora endersee Carl", "Dora seehelp");
		assertTrue(opened("Dora opens Carl's ender chest"));
		assertEquals(4, count("Dora", " §7is for "));
	}

	@Test
	public void withoutPermissionNothingOpens() throws Exception {
		run("Carl see Bob", "Carl endersee Bob", "Carl seehelp");
		assertEquals(3, count("Carl", "have the Permissions"));
		assertFalse(opened("Carl opens"));
	}

	@Test
	public void anOfflineTargetIsReported() throws Exception {
		run("Bob see Zed", "Bob endersee Zed");
		assertEquals(2, count("Bob", "currently offline"));
	}

	@Test
	public void aWrongNumberOfArgumentsShowsTheUsage() throws Exception {
		// Zero, two and one arguments: one too few or too many for each command.
		run("Bob see", "Bob endersee Carl Dora", "Bob seehelp now");
		assertEquals(1, count("Bob", "§7/see <player>"));
		assertEquals(1, count("Bob", "§7/endersee <player>"));
		assertEquals(1, count("Bob", "Please use /seehelp"));
	}
}
