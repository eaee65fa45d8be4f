// Stand-in for RegistryByteBuf
package net.minecraft;

import java.nio.ByteBuffer;

/**
 * Fixed-capacity ByteBuffer; Minecraft's Netty buffer grows.
 */
public record class_9129(ByteBuffer bytes) {
	public void writeDouble(double value) { bytes.putDouble(value); }
	public double readDouble() { return bytes.getDouble(); }
}
