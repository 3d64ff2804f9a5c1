// Stand-in for Bukkit's plugin class.
package org.bukkit.plugin.java;

import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	PluginDescriptionFile description;

	public void init(PluginDescriptionFile description) {
		this.description = description;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	/**
	 * Both are abstract here, while Bukkit's JavaPlugin gives them empty bodies.
	 */
	public abstract void onEnable();

	public abstract void onDisable();
}
