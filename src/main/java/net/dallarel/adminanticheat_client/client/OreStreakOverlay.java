/*
 * Draws a translucent panel listing per-player stats from ClientData, but only while
 * KeyHandler.showOverlay is on and AntiCheatScreen is not the current screen. It makes two passes
 * over ClientData.getAllPlayers(). The first measures the widest line to size the panel, and the
 * second draws each line. Scale and corner come from ClientConfig. Text is drawn under a scaled
 * pose, so each coordinate is divided by the scale to land at the intended screen position.
 */
package net.dallarel.adminanticheat_client.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "adminanticheat_client", value = Dist.CLIENT)
public class OreStreakOverlay {

    /**
     * Row colours cycle by row index, so the sixth player's row reuses the first colour.
     */
    private static final int[] NAME_COLORS = {
            0xFFAA00, // orange
            0x55FFFF, // aqua
            0xFF55FF, // magenta
            0xAAAAAA, // gray
            0xFFFF55  // yellow
    };

    @SubscribeEvent
    public static void renderOverlay(RenderGuiOverlayEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;
        if (!KeyHandler.showOverlay) return;
        if (mc.f_91080_ instanceof AntiCheatScreen) return; // hide if main screen open

        GuiGraphics gfx = event.getGuiGraphics();

        // Compute scale factor based on config
        float scale = switch (ClientConfig.overlayScale) {
            case SMALL -> 0.8f;
            case NORMAL -> 1.0f;
            case LARGE -> 1.2f;
        };

        // Compute width for auto-resize
        int maxLineWidth = mc.f_91062_.m_92895_("Admin Anti-Cheat");
        for (var entry : ClientData.getAllPlayers().entrySet()) {
            // This string must match the one built in the drawing loop, or the measured width will
            // not match the drawn text.
            String line = entry.getKey() + " D:" + entry.getValue().diamonds +
                    " E:" + entry.getValue().emeralds +
                    " N:" + entry.getValue().debris +
                    " Streak:" + entry.getValue().streak;
            int lineWidth = mc.f_91062_.m_92895_(line);
            if (lineWidth > maxLineWidth) maxLineWidth = lineWidth;
        }

        // Padding and height
        int lineHeight = (int)(14 * scale);
        // The height is a 28-pixel scaled title block, one line per player and 20 of padding; at
        // scale 1.0 with 3 players that is 28 + 42 + 20 = 90.
        int height = (int)(28 * scale) + lineHeight * ClientData.getAllPlayers().size() + 20;
        // Text is measured unscaled, scaled, then padded; a widest line of 150 at scale 1.2 gives
        // 180 + 20 = 200.
        int width = (int)(maxLineWidth * scale) + 20;

        int screenW = mc.m_91268_().m_85445_();
        int screenH = mc.m_91268_().m_85446_();

        // Position overlay based on config
        int x = switch (ClientConfig.overlayPosition) {
            // Right-side corners keep a 10-pixel margin, e.g. with a 427 screen width and 200
            // panel width, x = 217.
            case TOP_RIGHT, BOTTOM_RIGHT -> screenW - width - 10;
            case TOP_LEFT, BOTTOM_LEFT -> 10;
        };
        int y = switch (ClientConfig.overlayPosition) {
            case TOP_LEFT, TOP_RIGHT -> 10;
            case BOTTOM_LEFT, BOTTOM_RIGHT -> screenH - height - 10;
        };

        // Background
        RenderSystem.enableBlend();
        // Blending is enabled first, so the colour's 0x55 top byte takes effect as translucency.
        gfx.m_280509_(x, y, x + width, y + height, 0x55AAAAAA);

        // Title
        gfx.m_280168_().m_85836_();
        gfx.m_280168_().m_85841_(scale, scale, scale);
        // At scale 1.2 and x = 217, the title's x is (217 + 9) / 1.2, truncated to 188, which the
        // scaled pose puts back at about 226 on screen.
        gfx.m_280056_(mc.f_91062_, "Admin Anti-Cheat", (int)((x + (int)(8 * scale)) / scale), (int)((y + (int)(8 * scale)) / scale), 0xFFFFFF, false);
        gfx.m_280168_().m_85849_();

        // The first row starts below the title block, using the same 28 scaled offset that the
        // height calculation uses.
        int yOffset = (int)(28 * scale);
        int index = 0;

        for (var entry : ClientData.getAllPlayers().entrySet()) {
            String name = entry.getKey();
            ClientData.PlayerStats stats = entry.getValue();
            // The index taken modulo 5 keeps the lookup in range however many players there are.
            int nameColor = NAME_COLORS[index % NAME_COLORS.length];

            String line = name + " D:" + stats.diamonds + " E:" + stats.emeralds +
                    " N:" + stats.debris + " Streak:" + stats.streak;

            // Apply scaling
            gfx.m_280168_().m_85836_();
            gfx.m_280168_().m_85841_(scale, scale, scale);
            int drawX = (int)((x + 8) / scale);
            int drawY = (int)((y + yOffset) / scale);
            gfx.m_280056_(mc.f_91062_, line, drawX, drawY, nameColor, false);
            gfx.m_280168_().m_85849_();

            yOffset += lineHeight;
            index++;
        }

        RenderSystem.disableBlend();
    }
}
