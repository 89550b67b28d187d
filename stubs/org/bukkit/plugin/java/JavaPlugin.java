// Stand-in for the Bukkit API: the class that plugin.yml's main extends.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {

	public void onEnable() {
	}

	public void onDisable() {
	}
}
