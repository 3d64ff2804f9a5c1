// Stand-in for Bukkit's server access.
package org.bukkit;

import java.io.File;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	static PluginManager pluginManager = new PluginManager();

	public static ConsoleCommandSender getConsoleSender() {
		return new ConsoleCommandSender();
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static File getUpdateFolderFile() {
		// Fixed path here, while Bukkit reads it from the server's update-folder setting.
		return new File("plugins/update");
	}
}
