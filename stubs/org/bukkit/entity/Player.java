// Stand-in for Bukkit's player.
package org.bukkit.entity;

public interface Player {
	boolean hasPermission(String permission);

	/**
	 * Unlike Bukkit, op here means holding the permission op.
	 */
	default boolean isOp() {
		return hasPermission("op");
	}

	default void sendMessage(String message) {
		System.out.println(message);
	}
}
