// Stand-in for ProtocolLib's listener priorities.
package com.comphenix.protocol.events;

public enum ListenerPriority {
	/**
	 * Only NORMAL exists here, unlike ProtocolLib.
	 */
	NORMAL
}
