package net.dallarel.adminanticheat.shared.network;

import java.util.function.BiConsumer;

public class ClientHooks {

    // Set by the client mod; receives each player's ore stats from the server
    public static BiConsumer<String, OreStatsS2C> UPDATE;
}
