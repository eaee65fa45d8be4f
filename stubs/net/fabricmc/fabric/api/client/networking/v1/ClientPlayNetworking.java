// Stand-in for ClientPlayNetworking: sends to the integrated server through the payload's codec
package net.fabricmc.fabric.api.client.networking.v1;

import java.nio.ByteBuffer;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;

public final class ClientPlayNetworking {
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void send(class_8710 payload) {
		class_310 client = class_310.method_1551();
		if (client == null || client.field_1724 == null) throw new IllegalStateException("not in game");
		class_2960 id = payload.method_56479().id();
		class_9139 codec = PayloadTypeRegistry.playC2S().codecs.get(id);
		ByteBuffer bytes = ByteBuffer.allocate(256);
		codec.encode(new class_9129(bytes), payload);
		// Runs the server receiver within this call; Fabric instead sends a packet, handled later.
		ServerPlayNetworking.receivers.get(id).receive((class_8710) codec.decode(new class_9129(bytes.flip())), new ServerPlayNetworking.Context((class_3222) client.field_1724, client.method_1576()));
	}
}
