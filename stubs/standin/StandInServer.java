// Stand-in for a Minecraft server: loads the plugin of plugin.yml, runs the commands typed.
package standin;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	@SuppressWarnings("unchecked")
	public static JavaPlugin load() throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		Bukkit.players.clear();
		Bukkit.commands.clear();
		for(String name : ((Map<String, Object>) yml.get("commands")).keySet()) {
			Bukkit.commands.put(name, new PluginCommand(name));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public static void run(String line) {
		String[] words = line.trim().split("\\s+");
		String label = words.length > 1 ? words[1] : "";
		if(words[0].isEmpty()) {
			return;
		}
		if(words[0].equals("join") && words.length > 1) {
			boolean op = words.length > 2 && words[2].equals("op");
			Bukkit.players.put(label.toLowerCase(), new Player(label, op, Arrays.asList(words).subList(op ? 3 : 2, words.length)));
			System.out.println(label + " joined the game");
			return;
		}
		CommandSender sender = words[0].equals("console") ? Bukkit.getConsoleSender() : Bukkit.getPlayerExact(words[0]);
		// The typed name is used as is; a real server also matches aliases and ignores case.
		PluginCommand command = Bukkit.getPluginCommand(label);
		if(sender == null) {
			System.out.println("Unknown player: " + words[0]);
		}else if(command == null) {
			System.out.println("Unknown command: " + label);
		}else {
			// The result is dropped, whereas a server shows the plugin.yml usage when it is false.
			command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
		}
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		JavaPlugin plugin = load();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			run(in.nextLine());
		}
		plugin.onDisable();
	}
}
