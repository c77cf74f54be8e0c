/*
 * Carries a report or punishment request from client to server as three strings, written and read
 * in the same order.
 */
package net.dallarel.adminanticheat.shared.network;

import net.minecraft.network.FriendlyByteBuf;

public class ReportBanC2S {

    public final String playerName;
    public final String action; // "ban", "kick", "log" or "report"
    public final String reason;

    public ReportBanC2S(String playerName, String action, String reason) {
        this.playerName = playerName;
        this.action = action;
        this.reason = reason;
    }

    public static void encode(ReportBanC2S msg, FriendlyByteBuf buf) {
        buf.m_130070_(msg.playerName);
        // Nothing checks the action against the listed words; any string is sent as it is.
        buf.m_130070_(msg.action);
        buf.m_130070_(msg.reason);
    }

    public static ReportBanC2S decode(FriendlyByteBuf buf) {
        return new ReportBanC2S(buf.m_130277_(), buf.m_130277_(), buf.m_130277_());
    }

    @Override
    public String toString() {
        // A message built as ("P1", "kick", "xray") gives ReportBanC2S player=P1 action=kick
        // reason=xray.
        return "ReportBanC2S player=" + playerName + " action=" + action + " reason=" + reason;
    }
}
