/*
 * Exercises the MultiUtilities plug-in's commands against the stub server, which is rebuilt before
 * each test in a temporary plugins folder with the players Steve and Alex. Each test dispatches
 * command lines as a player or as a console lambda. It then checks player state, the messages each
 * sender received, and the world's time, weather and recorded events. One test also restarts the
 * server to prove that config.yml is written on disable and read back on start.
 */
package fr.talsania.multiutilities;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private Server server;
	private Player steve, alex;

	@Before
	public void start() throws Exception {
		// The stub server enables the plug-in, which reads config.yml from the MultiUtilities
		// folder under this temporary root.
		server = new Server(plugins.getRoot(), "Steve", "Alex");
		// Player lookup lowercases the name, so "steve" and "Alex" both resolve.
		steve = server.getPlayer("steve");
		alex = server.getPlayer("Alex");
	}

	@Test
	public void stopSavesConfigWhoseFalseTurnsGivehealthOff() throws Exception {
		server.plugin.onDisable();
		Path config = plugins.getRoot().toPath().resolve("MultiUtilities/config.yml");
		// Before any edit, the saved file holds the default value from the plug-in's resource.
		assertEquals("givehealth: true\n", new String(Files.readAllBytes(config)));
		Files.write(config, "givehealth: false\n".getBytes());
		// Rebuilding the server rereads the edited file, so givehealth is turned off and health
		// stays at its default of 20.
		start();
		server.dispatch(steve, "givehealth 5");
		assertEquals(20, steve.getHealth(), 0);
	}

	@Test
	public void sundayAndRainnightSetTimeAndWeather() {
		// dispatch strips one leading slash and checks the command name case-insensitively.
		server.dispatch(steve, "/RAINNIGHT");
		assertEquals(15000, server.world.getTime());
		assertTrue(server.world.hasStorm());
		server.dispatch(steve, "sunday");
		assertEquals(1200, server.world.getTime());
		assertFalse(server.world.hasStorm());
		assertEquals(2, steve.messages.size());
	}

	@Test
	public void flymodeForSenderAndNamedPlayer() {
		server.dispatch(steve, "flymode");
		assertTrue(steve.getAllowFlight() && steve.isFlying());
		server.dispatch(steve, "flymode alex");
		assertTrue(alex.getAllowFlight() && alex.isFlying());
		assertEquals(Arrays.asList("Steve vous a activer le flymode"), alex.messages);
	}

	@Test
	public void givehealthXplevelGivefoodForSenderAndNamedPlayer() {
		for (String line : new String[] {"givehealth 5", "xplevel 7", "givefood 4", "givehealth Alex 6", "xplevel Alex 8", "givefood Alex 9"}) {
			server.dispatch(steve, line);
		}
		// Health is a double, so 5.0 and 6.0 are needed for the boxed values in the list to
		// compare equal.
		assertEquals(Arrays.asList(5.0, 7, 4, 6.0, 8, 9), Arrays.asList(steve.getHealth(), steve.getLevel(), steve.getFoodLevel(), alex.getHealth(), alex.getLevel(), alex.getFoodLevel()));
		// Alex gets one message per command that names him, and each starts with the sender's
		// name.
		assertEquals(3, alex.messages.size());
		assertTrue(alex.messages.get(0).startsWith("Steve"));
	}

	@Test
	public void badArgumentsGiveUsageOrError() {
		for (String line : new String[] {"xplevel", "givefood abc", "givehealth 25", "givehealth Bob 5"}) {
			server.dispatch(steve, line);
		}
		String error = ChatColor.RED + "une erreur c'est produit sur la commande /";
		// 25 is outside the 0–20 range that the stub's setHealth accepts, and Bob matches no
		// player; both produce the plug-in's own error line, not the server's internal-error
		// message.
		assertEquals(Arrays.asList(ChatColor.RED + "Usage : /xplevel <nbre de level>", error + "givefood", error + "givehealth", error + "givehealth"), steve.messages);
		assertEquals(20, steve.getHealth(), 0);
	}

	@Test
	public void explosionAndGeneratetreeAtPlayersLocation() {
		server.dispatch(steve, "explosion");
		server.dispatch(steve, "generatetree");
		// Steve is the first player, so his location prints as "0.0 64.0 0.0".
		String at = " at " + steve.getLocation();
		assertEquals(Arrays.asList("explosion 10.0" + at, "tree TREE" + at), server.world.events);
	}

	@Test
	public void consoleIsRefused() {
		List<String> sent = new ArrayList<>();
		// A lambda sender is not a Player, so it stands in for the console; the refused command
		// leaves the time at 0.
		server.dispatch(sent::add, "sunday");
		assertEquals(Arrays.asList("[MultiUtilities] il faut etre un joueur pour effectuer cet commande"), sent);
		assertEquals(0, server.world.getTime());
	}
}
