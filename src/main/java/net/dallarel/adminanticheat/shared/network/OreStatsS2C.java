/*
 * Carries one player's diamond, emerald and debris counts, a streak and a removed flag from server
 * to client. encode and decode walk the fields in the same fixed order, and handle passes each
 * decoded message to ClientHooks.UPDATE on the game thread, keyed by the player's name.
 */
package net.dallarel.adminanticheat.shared.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class OreStatsS2C {

    public final String playerName;
    public final int diamonds;
    public final int emeralds;
    public final int debris;
    public final int streak;
    public final boolean removed;

    public OreStatsS2C(String playerName, int diamonds, int emeralds, int debris, int streak, boolean removed) {
        this.playerName = playerName;
        this.diamonds = diamonds;
        this.emeralds = emeralds;
        this.debris = debris;
        this.streak = streak;
        this.removed = removed;
    }

    /**
     * The buffer holds no field names, so this write order must match the argument order in
     * decode.
     */
    public static void encode(OreStatsS2C msg, FriendlyByteBuf buf) {
        buf.m_130070_(msg.playerName);
        buf.writeInt(msg.diamonds);
        buf.writeInt(msg.emeralds);
        buf.writeInt(msg.debris);
        buf.writeInt(msg.streak);
        buf.writeBoolean(msg.removed);
    }

    public static OreStatsS2C decode(FriendlyByteBuf buf) {
        return new OreStatsS2C(buf.m_130277_(), buf.readInt(), buf.readInt(), buf.readInt(), buf.readInt(), buf.readBoolean());
    }

    public static void handle(OreStatsS2C msg, Supplier<NetworkEvent.Context> ctx) {
        // UPDATE is read when the queued work runs, not when the packet arrives; while it is null
        // the stats are dropped.
        ctx.get().enqueueWork(() -> {
            if (ClientHooks.UPDATE != null) ClientHooks.UPDATE.accept(msg.playerName, msg);
        });
        ctx.get().setPacketHandled(true);
    }
}
