// Stand-in for ProtocolLib's packet listener.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class PacketAdapter {
	/**
	 * Ignores the plugin, priority and packet types, unlike ProtocolLib.
	 */
	public PacketAdapter(JavaPlugin plugin, ListenerPriority priority, PacketType... types) {
	}

	public abstract void onPacketReceiving(PacketEvent event);
}
