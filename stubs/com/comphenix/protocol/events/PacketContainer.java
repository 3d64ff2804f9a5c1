// Stand-in for ProtocolLib's packet.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.reflect.FieldAccessException;

import java.util.Arrays;

public class PacketContainer {
	PacketType type;
	Object[] fields;

	public PacketContainer(PacketType type, Object... fields) {
		this.type = type;
		this.fields = fields;
	}

	public <T> Modifier<T> getSpecificModifier(Class<T> fieldType) {
		// Searches the constructor values, not real packet fields as in ProtocolLib.
		return index -> Arrays.stream(fields).filter(fieldType::isInstance).map(fieldType::cast).skip(index).findFirst().orElseThrow(FieldAccessException::new);
	}

	public interface Modifier<T> {
		T read(int index);
	}
}
