// Stand-in for Forge's SimpleChannel (no registry serves Forge). There is no connection: each message is encoded
// with its index as on the wire and decoded by the other side. What the client sends lands in the stand-in
// server's list serverReceived; receiveFromServer, the launcher's, plays a message the server sends.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {

    private record Message<M>(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    private final ResourceLocation name;
    private final Map<Integer, Message<?>> messages = new HashMap<>();
    public final List<Object> serverReceived = new ArrayList<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    // A message registered again under the same index replaces the earlier one
    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        messages.put(index, new Message<>(messageType, encoder, decoder, messageConsumer));
    }

    public void sendToServer(Object message) {
        serverReceived.add(decode(encode(message)).getValue());
    }

    public void receiveFromServer(Object message) {
        Map.Entry<Message<Object>, Object> received = decode(encode(message));
        NetworkEvent.Context context = new NetworkEvent.Context();
        received.getKey().handler().accept(received.getValue(), () -> context);
    }

    @SuppressWarnings("unchecked")
    private FriendlyByteBuf encode(Object message) {
        for (Map.Entry<Integer, Message<?>> entry : messages.entrySet()) {
            if (entry.getValue().type() != message.getClass()) continue;
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            buf.writeByte(entry.getKey());
            ((Message<Object>) entry.getValue()).encoder().accept(message, buf);
            return buf;
        }
        throw new IllegalArgumentException(message.getClass().getSimpleName() + " is not registered on " + name);
    }

    @SuppressWarnings("unchecked")
    private Map.Entry<Message<Object>, Object> decode(FriendlyByteBuf buf) {
        Message<Object> message = (Message<Object>) messages.get((int) buf.readByte());
        return Map.entry(message, message.decoder().apply(buf));
    }
}
