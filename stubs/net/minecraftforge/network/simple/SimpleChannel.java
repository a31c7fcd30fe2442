// Stand-in for Forge 40's SimpleChannel: message types by index; a message sent is written, read back and handled on this one side.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
	private final ResourceLocation name;
	private final String protocolVersion;
	private final Map<Integer, MessageType<?>> types = new HashMap<>();

	public SimpleChannel(ResourceLocation name, String protocolVersion) {
		this.name = name;
		this.protocolVersion = protocolVersion;
	}

	public ResourceLocation getName() {
		return name;
	}

	public String getProtocolVersion() {
		return protocolVersion;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		types.put(index, new MessageType<>(messageType, encoder, decoder, messageConsumer));
	}

	public <M> void sendToServer(M message) {
		FriendlyByteBuf buf = new FriendlyByteBuf();
		Map.Entry<Integer, MessageType<?>> sent = types.entrySet().stream().filter(type -> type.getValue().type() == message.getClass()).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Unregistered message type " + message.getClass().getName()));
		buf.writeInt(sent.getKey());
		encode(sent.getValue(), message, buf);
		// The handler runs at once on the sender's thread; Forge runs it on the receiving side's
		// network thread.
		handle(types.get(buf.readInt()), buf);
	}

	@SuppressWarnings("unchecked")
	private static <M> void encode(MessageType<M> type, Object message, FriendlyByteBuf buf) {
		type.encoder().accept((M) message, buf);
	}

	private static <M> void handle(MessageType<M> type, FriendlyByteBuf buf) {
		M message = type.decoder().apply(buf);
		NetworkEvent.Context context = new NetworkEvent.Context();
		type.consumer().accept(message, () -> context);
	}

	private record MessageType<M>(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
	}
}
