// Stand-in for a game server (no game runs): it loads the plug-in of plugin.yml, connects the players named
// on its command line and hands the plug-in each line of standard input: <player or console> <command> [args].
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final World world = new World();
	public final JavaPlugin plugin;
	private final Map<String, Object> commands;
	private final Map<String, Player> players = new HashMap<>();

	public Server(File pluginsFolder, String... names) throws Exception {
		Map<String, Object> description;
		try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		commands = (Map<String, Object>) description.get("commands");
		for (int i = 0; i < names.length; i++) {
			players.put(names[i].toLowerCase(), new Player(names[i], new Location(world, 10 * i, 64, 0)));
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
	}

	/**
	 * Only the exact name matches here, whatever its case; Bukkit's getPlayer also accepts the
	 * start of an online player's name.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.replaceFirst("^/", "").split(" +");
		if (!commands.containsKey(words[0].toLowerCase())) {
			sender.sendMessage("Unknown command");
			return;
		}
		try {
			if (!plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length))) {
				// Bukkit sends the usage text declared in plugin.yml instead of this fixed line.
				sender.sendMessage("Usage: /" + words[0]);
			}
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred: " + e);
		}
	}

	public static void show(Object who, String what) {
		System.out.println("[" + who + "] " + what);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"), args);
		CommandSender console = message -> show("console", message);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] line = in.nextLine().trim().split(" +", 2);
			CommandSender sender = line[0].equalsIgnoreCase("console") ? console : server.getPlayer(line[0]);
			if (sender != null && line.length == 2) {
				server.dispatch(sender, line[1]);
			}
		}
		server.plugin.onDisable();
	}
}
