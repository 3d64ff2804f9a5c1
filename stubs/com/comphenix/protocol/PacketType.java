// Stand-in for ProtocolLib's packet types.
package com.comphenix.protocol;

public class PacketType {
	public static class Play {
		public static class Client {
			/**
			 * Only TAB_COMPLETE exists here, unlike ProtocolLib.
			 */
			public static final PacketType TAB_COMPLETE = new PacketType();
		}
	}
}
