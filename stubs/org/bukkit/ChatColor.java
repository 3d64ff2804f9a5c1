// Stand-in for Bukkit's chat colours.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only RED exists here, unlike Bukkit.
	 */
	RED;

	@Override
	public String toString() {
		return "§c";
	}
}
