/*
 * Collects a reason and sends a "report" action for one named player to the server as a
 * ReportBanC2S message, then sets the client's screen to null. Its layout matches ConfirmLogScreen
 * except that the cancel button sits 30 below centre rather than 40. The constructor is protected,
 * so only classes in this package, such as ReportBanChoiceScreen, or subclasses can create it.
 */
package net.dallarel.adminanticheat_client.client;

import net.dallarel.adminanticheat.shared.network.Network;
import net.dallarel.adminanticheat.shared.network.ReportBanC2S;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfirmReportScreen extends Screen {

    private final String playerName;
    private EditBox reasonBox;

    protected ConfirmReportScreen(String playerName) {
        super(Component.m_237113_("Report Player"));
        this.playerName = playerName;
    }

    @Override
    protected void m_7856_() {
        // Positions are computed inline from the screen size, 80 left and 40 above centre, so the
        // 160-wide box is centred horizontally.
        reasonBox = new EditBox(this.f_96547_, f_96543_ / 2 - 80, f_96544_ / 2 - 40, 160, 20,
                Component.m_237113_("Reason"));
        reasonBox.m_94199_(200);
        // Each time the widgets are built, the box starts with empty text.
        reasonBox.m_94144_("");

        m_142416_(reasonBox);

        m_142416_(Button.m_253074_(Component.m_237113_("Confirm Report " + playerName),
                btn -> {
                    // The text is sent exactly as read from the box, without trimming or
                    // substitution.
                    String reason = reasonBox.m_94155_();
                    Network.CHANNEL.sendToServer(new ReportBanC2S(playerName, "report", reason));
                    this.f_96541_.m_91152_(null); // close GUI
                }).m_252794_(f_96543_ / 2 - 80, f_96544_ / 2).m_253046_(160, 20).m_253136_());

        // At 30 below centre, Cancel leaves a 10-pixel gap under the 20-high confirm button that
        // starts at the centre.
        m_142416_(Button.m_253074_(Component.m_237113_("Cancel"),
                        btn -> m_7379_())
                .m_252794_(f_96543_ / 2 - 40, f_96544_ / 2 + 30).m_253046_(80, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics gfx, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(gfx);
        // The question is centred 70 above the vertical centre, above the reason box.
        gfx.m_280137_(this.f_96547_, "Report " + playerName + " for cheating?",
                f_96543_ / 2, f_96544_ / 2 - 70, 0xFFFFFF);
        super.m_88315_(gfx, mouseX, mouseY, partialTicks);
        reasonBox.m_88315_(gfx, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
