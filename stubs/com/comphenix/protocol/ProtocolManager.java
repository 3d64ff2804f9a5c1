// Stand-in for ProtocolLib's packet manager.
package com.comphenix.protocol;

import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;

import java.util.ArrayList;
import java.util.List;

public class ProtocolManager {
	List<PacketAdapter> listeners = new ArrayList<>();

	public void addPacketListener(PacketAdapter listener) {
		listeners.add(listener);
	}

	public void receiveClientPacket(PacketEvent event) {
		for (PacketAdapter listener : listeners) {
			// Unlike ProtocolLib, the packet types a listener registered are ignored.
			listener.onPacketReceiving(event);
		}
	}
}
