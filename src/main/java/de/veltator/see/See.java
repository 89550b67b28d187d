/*
 * Handles see <player>, which opens the named online player's main inventory for a player with
 * see.use or see.all. An operator target is always told that someone tried to look, even when the
 * viewer is an operator and the inventory opens. A non-operator target is opened without notice.
 */
package de.veltator.see;

import de.veltator.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class See implements CommandExecutor{
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("see")) {
			if(args.length == 1) {
				if(sender instanceof Player) {
					Player p = (Player) sender;
					if(p.hasPermission("see.use") || p.hasPermission("see.all")) {
						// Returns null unless a player with exactly this name is online, and null
						// leads to the offline message.
						Player target = Bukkit.getPlayerExact(args[0]);
						if(target != null) {
							if(target.isOp()) {
								// Closes the viewer's open view first, so the target's inventory
								// replaces it or nothing stays open after a refusal.
								p.closeInventory();
								target.sendMessage(Main.prefix + "§a The Player§6 " + p.getName() + " §atried to look into your Inventory!");
								if(p.isOp()){
									p.openInventory(target.getInventory());
									p.sendMessage(Main.prefix + " §aYou have open the Inventory from§6 " + target.getName() + "§a!");
								}else{
									p.closeInventory();
									p.sendMessage(Main.prefix + " §cYou can`t open a Admin Inventory!");
								}
							}else {
								p.openInventory(target.getInventory());
								p.sendMessage(Main.prefix + " §aYou have open the Inventory from§6 " + target.getName() + "§a!");
							}	
						}else {
							p.sendMessage(Main.prefix + " §cThe Player is currently offline...");
						}
					}else {
						p.sendMessage("§cYou don`t have the Permissions to use this Command.");
					}
				}else {
					sender.sendMessage(Main.prefix + " §cYou are not a Player!");
					return true;
				}
			}else {
				sender.sendMessage(Main.prefix + " §7/see <player>");
			}
		}
		// Returns false on every path except the non-player one, so Bukkit also shows the
		// configured usage text.
		return false;
	}

}
