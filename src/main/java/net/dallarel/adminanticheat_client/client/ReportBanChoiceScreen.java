/*
 * Offers four actions for one named player. Each button replaces this screen with a confirmation
 * screen for that player: ConfirmBanScreen, ConfirmKickScreen, ConfirmLogScreen or
 * ConfirmReportScreen. Cancel opens a new AntiCheatScreen instead of clearing the screen.
 * Rendering adds only a centred heading before the widgets.
 */
package net.dallarel.adminanticheat_client.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ReportBanChoiceScreen extends Screen {

    private final String playerName;

    /**
     * The name is passed unchanged to whichever confirmation screen the user picks.
     */
    public ReportBanChoiceScreen(String playerName) {
        super(Component.m_237113_("Choose Action"));
        this.playerName = playerName;
    }

    @Override
    protected void m_7856_() {
        int centerX = this.f_96543_ / 2;
        // The four 160-wide action buttons start 40 above centre, with a step of 30 and a 10-pixel
        // gap between each 20-high button; the narrower Cancel sits at 90 below centre, 20 below
        // the last action button.
        int centerY = this.f_96544_ / 2;

        // Ban button
        m_142416_(Button.m_253074_(Component.m_237113_("Ban " + playerName),
                        btn -> this.f_96541_.m_91152_(new ConfirmBanScreen(playerName)))
                .m_252794_(centerX - 80, centerY - 40).m_253046_(160, 20).m_253136_());

        // Kick button
        m_142416_(Button.m_253074_(Component.m_237113_("Kick " + playerName),
                        btn -> this.f_96541_.m_91152_(new ConfirmKickScreen(playerName)))
                .m_252794_(centerX - 80, centerY - 10).m_253046_(160, 20).m_253136_());

        // Log button
        m_142416_(Button.m_253074_(Component.m_237113_("Log Report for " + playerName),
                        btn -> this.f_96541_.m_91152_(new ConfirmLogScreen(playerName)))
                .m_252794_(centerX - 80, centerY + 20).m_253046_(160, 20).m_253136_());

        // Report button
        m_142416_(Button.m_253074_(Component.m_237113_("Report " + playerName),
                        btn -> this.f_96541_.m_91152_(new ConfirmReportScreen(playerName)))
                .m_252794_(centerX - 80, centerY + 50).m_253046_(160, 20).m_253136_());

        // Cancel button
        m_142416_(Button.m_253074_(Component.m_237113_("Cancel"),
                        btn -> this.f_96541_.m_91152_(new AntiCheatScreen()))
                .m_252794_(centerX - 40, centerY + 90).m_253046_(80, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics gfx, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(gfx);
        // The heading sits 80 above centre, 40 above the first action button.
        gfx.m_280137_(this.f_96547_, "Choose action for " + playerName, this.f_96543_ / 2, this.f_96544_ / 2 - 80, 0xFFFFFF);
        // The super call comes after the heading, so the buttons are drawn over it.
        super.m_88315_(gfx, mouseX, mouseY, partialTicks);
    }
}
