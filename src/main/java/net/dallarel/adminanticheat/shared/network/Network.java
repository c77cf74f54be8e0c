/*
 * Creates the mod's one channel, adminanticheat:main, and register assigns its message ids: 0 for
 * ore stats sent to clients and 1 for reports and bans sent to the server.
 */
package net.dallarel.adminanticheat.shared.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class Network {

    private static final String PROTOCOL = "1";

    /**
     * Both acceptance checks demand exactly "1", so a peer that reports any other PROTOCOL is
     * refused.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("adminanticheat", "main"), () -> PROTOCOL, PROTOCOL::equals, PROTOCOL::equals);

    public static void register() {
        CHANNEL.registerMessage(0, OreStatsS2C.class, OreStatsS2C::encode, OreStatsS2C::decode, OreStatsS2C::handle);
        // The server acts on reports and bans; the client only sends them
        CHANNEL.registerMessage(1, ReportBanC2S.class, ReportBanC2S::encode, ReportBanC2S::decode,
                (msg, ctx) -> ctx.get().setPacketHandled(true));
    }
}
