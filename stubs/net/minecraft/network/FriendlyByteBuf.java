// Stand-in for Minecraft 1.18.2's FriendlyByteBuf: bytes written, then read back in order.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private int readerIndex;

	public FriendlyByteBuf writeInt(int value) {
		for (int shift = 24; shift >= 0; shift -= 8)
			bytes.write(value >>> shift);
		return this;
	}

	public int readInt() {
		byte[] written = bytes.toByteArray();
		int value = 0;
		for (int i = 0; i < 4; i++)
			value = value << 8 | written[readerIndex++] & 0xFF;
		return value;
	}

	/**
	 * The length is a four-byte int here; vanilla writes a VarInt and caps the length.
	 */
	public FriendlyByteBuf writeUtf(String value) {
		byte[] utf = value.getBytes(StandardCharsets.UTF_8);
		writeInt(utf.length);
		bytes.writeBytes(utf);
		return this;
	}

	public String readUtf() {
		int length = readInt();
		String value = new String(bytes.toByteArray(), readerIndex, length, StandardCharsets.UTF_8);
		readerIndex += length;
		return value;
	}
}
