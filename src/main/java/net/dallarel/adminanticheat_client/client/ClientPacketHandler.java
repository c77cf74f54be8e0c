package net.dallarel.adminanticheat_client.client;

import java.util.function.Supplier;

import net.dallarel.adminanticheat.shared.network.OreStatsS2C;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketHandler {

    // Used by registrations that pass a Context supplier
    public static void handleOreStats(OreStatsS2C msg, Supplier<NetworkEvent.Context> ctx) {
        // The update is queued through enqueueWork instead of running in this handler. The packet
        // is marked handled straight away.
        ctx.get().enqueueWork(() -> ClientData.update(msg.playerName, msg));
        ctx.get().setPacketHandled(true);
    }

    // Used without a network context, e.g. from ClientHooks.UPDATE
    public static void handleOreStats(OreStatsS2C msg) {
        // This runs on the caller's thread, with no queuing.
        ClientData.update(msg.playerName, msg);
    }
}
