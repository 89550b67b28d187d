/*
 * Answers the seehelp command by printing a fixed list of the plugin's three commands and four
 * permission nodes to a player who holds seehelp.use or see.all. Checks run in order: command
 * name, no arguments, player sender, then permission. Because of that order, a console sender who
 * passes arguments gets the usage hint rather than the not-a-player message.
 */
package de.veltator.help;

import de.veltator.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Help implements CommandExecutor { 
  

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Main binds this executor only to seehelp, so this case-insensitive test is a guard.
		if(cmd.getName().equalsIgnoreCase("seehelp")) {
			if(args.length == 0) {
				if(sender instanceof Player) {
					Player p = (Player) sender;
					
					// see.all works as a catch-all node that grants each command, as the list
					// below also states.
					if(p.hasPermission("seehelp.use") || p.hasPermission("see.all")) {
						p.sendMessage(" §1-------------------------§6Help§1------------------------");
						p.sendMessage(Main.prefix + " §a/see <player> §7see the Inventory from the other Player");
						p.sendMessage("");
						p.sendMessage(Main.prefix + " §a/endersee <player> §7see the Enderchest from the other Player");
						p.sendMessage("");
						p.sendMessage(Main.prefix + " §a/seehelp §7see all help Options");
						p.sendMessage(" §1---------------------§6Permissions§1----------------------");
						p.sendMessage(Main.prefix + " §asee.use §7is for the see Command");
						p.sendMessage("");
						p.sendMessage(Main.prefix + " §aendersee.use §7is for the endersee Command");
						p.sendMessage("");
						p.sendMessage(Main.prefix + " §aseehelp.use §7is for the seehelp Command");
						p.sendMessage("");
						p.sendMessage(Main.prefix + " §asee.all §7is for all Commands");
						p.sendMessage(" §1-----------------------------------------------------");
					}else {
						p.sendMessage("§cYou don`t have the Permissions to use this Command.");
					}
				}else {
					sender.sendMessage(Main.prefix + " §cYou are not a Player!");
				}
			}else {
				sender.sendMessage(Main.prefix + " §cPlease use /seehelp");
			}
		}
		// Every path returns false, which in Bukkit also makes the server send the usage text
		// configured for the command.
		return false;
	}

}
