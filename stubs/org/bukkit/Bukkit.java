// Stand-in for the Bukkit API: the players and commands of the stand-in server.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

public final class Bukkit {

	public static final Map<String, Player> players = new HashMap<>();
	public static final Map<String, PluginCommand> commands = new HashMap<>();
	private static final CommandSender console = message -> System.out.println("[to console] " + message);

	public static CommandSender getConsoleSender() {
		return console;
	}

	public static Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}

	public static PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}
}
