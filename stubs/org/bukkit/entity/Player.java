// Stand-in for the Bukkit API: an online player of the stand-in server.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

	private final String name;
	private final boolean op;
	private final List<String> permissions;
	private final Inventory inventory;
	private final Inventory enderChest;

	public Player(String name, boolean op, List<String> permissions) {
		this.name = name;
		this.op = op;
		this.permissions = permissions;
		inventory = new Inventory(name + "'s inventory");
		enderChest = new Inventory(name + "'s ender chest");
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	// plugin.yml declares no permission, so each goes to ops
	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	/**
	 * Only prints a line the tests search for; Bukkit opens a view.
	 */
	public void openInventory(Inventory inventory) {
		System.out.println("[" + name + " opens " + inventory + "]");
	}

	/**
	 * Empty here; Bukkit closes the open view.
	 */
	public void closeInventory() {
	}
}
