// Stand-in for ProtocolLib's packet event.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

/**
 * Extends PlayerEvent here, unlike ProtocolLib's PacketEvent, which is no Bukkit event.
 */
public class PacketEvent extends PlayerEvent {
	PacketContainer packet;

	public PacketEvent(PacketContainer packet, Player player) {
		super(player);
		this.packet = packet;
	}

	public PacketContainer getPacket() {
		return packet;
	}

	public PacketType getPacketType() {
		return packet.type;
	}
}
