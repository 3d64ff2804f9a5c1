// Stand-in for Bukkit's plugin.yml.
package org.bukkit.plugin;

import java.util.Properties;

/**
 * Parsed as Java properties, not as YAML as in Bukkit.
 */
public class PluginDescriptionFile extends Properties {
	public String getName() {
		return getProperty("name");
	}

	public String getVersion() {
		return getProperty("version");
	}

	public String getMain() {
		return getProperty("main");
	}
}
