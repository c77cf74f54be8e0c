/*
 * Mirrors the ban confirmation for a kick: a prompt, a 200-character reason box, and a confirm
 * button that sends ReportBanC2S with action "kick" before clearing the screen. The same packet
 * type carries both actions, so the action string is what tells them apart in the packet.
 */
package net.dallarel.adminanticheat_client.client;

import net.dallarel.adminanticheat.shared.network.Network;
import net.dallarel.adminanticheat.shared.network.ReportBanC2S;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfirmKickScreen extends Screen {

    private final String playerName;
    private EditBox reasonBox;

    public ConfirmKickScreen(String playerName) {
        super(Component.m_237113_("Kick Player"));
        this.playerName = playerName;
    }

    @Override
    protected void m_7856_() {
        // Cached once for the layout: the reason box sits 40 above centre, the confirm button at
        // centre, and Cancel 40 below, which is 10 pixels lower than on the ban screen.
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;

        // Reason input box
        reasonBox = new EditBox(this.f_96547_, centerX - 80, centerY - 40, 160, 20, Component.m_237113_("Reason"));
        reasonBox.m_94199_(200);
        this.m_142416_(reasonBox);

        // Confirm Kick button
        this.m_142416_(Button.m_253074_(Component.m_237113_("Confirm Kick " + playerName), btn -> {
                    String reason = reasonBox.m_94155_();
                    // Blank or null reasons are normalised to an empty string. Non-blank text goes
                    // out exactly as typed, surrounding spaces included.
                    if (reason == null || reason.isBlank()) reason = "";

                    // Send action = "kick"
                    Network.CHANNEL.sendToServer(new ReportBanC2S(playerName, "kick", reason));

                    this.f_96541_.m_91152_(null);
                })
                .m_252794_(centerX - 80, centerY)
                .m_253046_(160, 20)
                .m_253136_());

        // Cancel button
        this.m_142416_(Button.m_253074_(Component.m_237113_("Cancel"), btn -> this.m_7379_())
                .m_252794_(centerX - 40, centerY + 40)
                .m_253046_(80, 20)
                .m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics gfx, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(gfx);
        gfx.m_280137_(this.f_96547_, "Kick " + playerName + " from server?", this.f_96543_ / 2, this.f_96544_ / 2 - 70, 0xFFFFFF);
        super.m_88315_(gfx, mouseX, mouseY, partialTicks);
        // Drawn last, after the superclass call, so the reason box is not covered by the rest of
        // the frame.
        reasonBox.m_88315_(gfx, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
