// Stand-in for ProtocolLib's missing field error.
package com.comphenix.protocol.reflect;

public class FieldAccessException extends RuntimeException {
}
