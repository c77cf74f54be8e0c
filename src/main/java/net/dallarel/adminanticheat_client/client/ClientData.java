package net.dallarel.adminanticheat_client.client;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.dallarel.adminanticheat.shared.network.OreStatsS2C;

/**
 * This is the client-side table of the latest ore stats per player name. It is filled only through
 * update.
 */
public class ClientData {

    // Internal storage: player name -> stats
    private static final Map<String, PlayerStats> players = new HashMap<>();

    // Extra debug for troubleshooting data sync
    private static final boolean DEBUG = true;

    public static void update(String playerName, OreStatsS2C msg) {
        // Null input is dropped without logging.
        if (msg == null || playerName == null) return;

        // Only remove if the snapshot explicitly says "removed"
        if (msg.removed) {
            // Removing a name that is not tracked does nothing.
            players.remove(playerName);
            // show a dedicated line for removals
            System.out.println("[Client Overlay] Removed " + playerName);
        } else {
            // Each message replaces the whole entry, so counts are absolute snapshots, not
            // increments.
            players.put(playerName, new PlayerStats(
                    msg.diamonds,
                    msg.emeralds,
                    msg.debris,
                    msg.streak,
                    msg.removed  // false in this branch
            ));
            // focused debug so we only see meaningful updates
            System.out.println("[Client Overlay] Updated " + playerName
                    + " | streak=" + msg.streak
                    + " D=" + msg.diamonds
                    + " E=" + msg.emeralds
                    + " N=" + msg.debris);
        }


    }

    // Get all currently tracked players
    public static Map<String, PlayerStats> getAllPlayers() {
        // This is a read-only view, not a copy, so it reflects later updates.
        return Collections.unmodifiableMap(players);
    }

    // Player stats structure
    public static class PlayerStats {
        public final int diamonds;
        public final int emeralds;
        public final int debris;
        public final int streak;
        /**
         * This is always false for stored entries, because removals delete the entry instead.
         */
        public final boolean removed;

        public PlayerStats(int d, int e, int n, int s, boolean r) {
            diamonds = d;
            emeralds = e;
            debris = n;
            streak = s;
            removed = r;
        }
    }
}
