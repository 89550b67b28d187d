/*
 * Serves as the plugin entry point. On enable it logs a banner to the console and binds the three
 * command executors, and on disable it logs an unload line.
 */
package de.veltator.main;

import de.veltator.help.Help;
import de.veltator.see.EnderSee;
import de.veltator.see.See;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	/**
	 * Every executor reads this static field to tag its messages, so changing it changes all of
	 * them.
	 */
	public static String prefix = "§7[§6SeeInventory§7]"; 
	
	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(prefix + " §a------------------------------------------");
		Bukkit.getConsoleSender().sendMessage(prefix + " §aThe Plugin §6SeeInventory §astarted successfully!");
		Bukkit.getConsoleSender().sendMessage(prefix + " §aVersion: §61.0");
		Bukkit.getConsoleSender().sendMessage(prefix + " §aAuthor: §6ExampleAuthor");
		Bukkit.getConsoleSender().sendMessage(prefix + " §a------------------------------------------");
	
		this.registerAll();	
	}
	
	private void registerAll(){
		// Each name must be declared in the plugin's command descriptor, because getPluginCommand
		// returns null for an undeclared one.
		Bukkit.getPluginCommand("see").setExecutor(new See());
		Bukkit.getPluginCommand("endersee").setExecutor(new EnderSee());
		Bukkit.getPluginCommand("seehelp").setExecutor(new Help());
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(Main.prefix + " §cThe plugin §6SeeInventory §cwas successfully unloaded!");
	}
}
