/*
 * Runs on the end phase of each client tick and polls two key bindings held in ClientInit. One
 * opens AntiCheatScreen, but only when f_91080_ is null. The other flips the public showOverlay
 * flag that OreStreakOverlay checks before drawing.
 */
package net.dallarel.adminanticheat_client.client;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "adminanticheat_client", value = Dist.CLIENT)
public class KeyHandler {

    public static boolean showOverlay = false;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Handling only the END phase means each tick is processed once rather than twice.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        // The tick is skipped while mc or its f_91074_ field is null.
        if (mc == null || mc.f_91074_ == null) return;

        // Open AntiCheatScreen
        if (ClientInit.OPEN_GUI != null && ClientInit.OPEN_GUI.m_90859_() && mc.f_91080_ == null) {
            mc.m_91152_(new AntiCheatScreen());
        }

        // Toggle Overlay
        if (ClientInit.TOGGLE_OVERLAY != null) {
            if (ClientInit.TOGGLE_OVERLAY.m_90859_()) {
                // Each triggered press inverts the flag, so two presses bring it back to its
                // starting value.
                showOverlay = !showOverlay;
                System.out.println("[KeyHandler] Overlay toggled: " + showOverlay);
            }
        }
    }
}
