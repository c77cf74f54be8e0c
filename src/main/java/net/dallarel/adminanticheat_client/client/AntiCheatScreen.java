/*
 * Shows a centred, scrollable panel listing each player in ClientData with streak and ore counts,
 * rebuilt from that map on every frame. Scrolling keeps a 0..1 fraction that the draw pass turns
 * into a pixel offset, which is stored for the click handler so hit tests match the last drawn
 * frame. Clicking a name opens ReportBanChoiceScreen for that player. Options swaps to a nested
 * screen that cycles the ClientConfig overlay settings.
 */
package net.dallarel.adminanticheat_client.client;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class AntiCheatScreen extends Screen {

    // Vanilla-styled panel
    private static final int PANEL_WIDTH = 256;
    /**
     * Together with the 40-pixel top and bottom margins used for the list, this leaves a 208-pixel
     * viewport, which holds 10 full 20-pixel rows.
     */
    private static final int PANEL_HEIGHT = 288;

    private static final ResourceLocation PANEL_TEXTURE =
            new ResourceLocation("adminanticheat_client", "textures/gui/recipe_book_gui.png");

    // Scrollbar assets
    private static final ResourceLocation SCROLLBAR_BG =
            new ResourceLocation("adminanticheat_client", "textures/gui/widget_scroller_background.png");

    private static final ResourceLocation SCROLLBAR_OVERLAY =
            new ResourceLocation("adminanticheat_client", "textures/gui/widget_scroller.png");

    private static final ResourceLocation SCROLLBAR_HANDLE =
            new ResourceLocation("adminanticheat_client", "textures/gui/scroller.png");

    private static final ResourceLocation SCROLLBAR_HANDLE_HIGHLIGHTED =
            new ResourceLocation("adminanticheat_client", "textures/gui/widget_slider_handle_highlighted_programmer.png");

    // Arrows (not drawn)
    private static final ResourceLocation ARROW_UP =
            new ResourceLocation("adminanticheat_client", "textures/gui/arrow_up.png");
    private static final ResourceLocation ARROW_UP_HIGHLIGHT =
            new ResourceLocation("adminanticheat_client", "textures/gui/arrow_up_highlight.png");
    private static final ResourceLocation ARROW_DOWN =
            new ResourceLocation("adminanticheat_client", "textures/gui/arrow_down.png");
    private static final ResourceLocation ARROW_DOWN_HIGHLIGHT =
            new ResourceLocation("adminanticheat_client", "textures/gui/arrow_down_highlight.png");

    // Slot asset (unused)
    private static final ResourceLocation SLOT_TEXTURE =
            new ResourceLocation("adminanticheat_client", "textures/gui/slot.png");

    // Tooltip (reference only; not drawn)
    private static final ResourceLocation TOOLTIP_ORE_THRESHOLD =
            new ResourceLocation("adminanticheat_client", "textures/gui/tooltip_ore_threshold.png");

    // Layout constants for list
    private static final int ENTRY_HEIGHT = 20;
    /**
     * Also used as the handle width. The track is placed at x + 256 - 12 + 5 = x + 249, so it
     * reaches 5 pixels past the panel's right edge and can move the handle 208 - HANDLE_HEIGHT =
     * 188 pixels.
     */
    private static final int TRACK_WIDTH  = 12;
    private static final int HANDLE_HEIGHT= 20;

    // Per-name color palette (assigned per row index)
    private static final int[] NAME_COLORS = new int[] {
    		    0xFFB6FF00,  // lime
    		    0xFF55FFFF,  // cyan
    		    0xFFFFAA00,  // orange
    		    0xFFAAAAAA,  // gray
    		    0xFFFF55FF,  // magenta
    		    0xFF55FF55,  // green
    		    0xFF5555FF,  // blue
    		    0xFFFFFFFF   // white
    		};

    // Scroll state
    private float scrollPercent = 0.0f; // 0..1
    /**
     * Only the draw pass writes this and the click handler reads it, so clicks are tested against
     * the offset of the last frame, and a click before any frame uses 0.
     */
    private int   scrollOffsetPx = 0;   // computed per-frame (0..maxScrollPx)

    protected AntiCheatScreen() {
        super(Component.m_237113_("Admin Anti-Cheat"));
    }

    /**
     * Both buttons sit 40 pixels above the panel bottom, the same y as listBottom, so they start
     * right where the list viewport ends, 20 pixels in from each side of the panel.
     */
    @Override
    protected void m_7856_() {
        int x = (this.f_96543_ - PANEL_WIDTH) / 2;
        int y = (this.f_96544_ - PANEL_HEIGHT) / 2;

        // Bottom buttons
        this.m_142416_(Button.m_253074_(Component.m_237113_("Back"), btn -> Minecraft.m_91087_().m_91152_(null))
                .m_252794_(x + 20, y + PANEL_HEIGHT - 40).m_253046_(80, 20).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("Options"), btn -> openOptions())
                .m_252794_(x + PANEL_WIDTH - 100, y + PANEL_HEIGHT - 40).m_253046_(80, 20).m_253136_());
    }

    /**
     * Replaces this screen rather than layering over it. The placeholder's Back builds a fresh
     * AntiCheatScreen, so the scroll position starts at the top again.
     */
    private void openOptions() {
        this.f_96541_.m_91152_(new OptionsPlaceholderScreen());
    }

    /**
     * Paints in layers: background, panel, superclass widgets, title, clipped list, then
     * scrollbar, so later layers cover earlier ones. The scroll range is recomputed from
     * ClientData on each call.
     */
    @Override
    public void m_88315_(GuiGraphics gfx, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(gfx);

        int x = (this.f_96543_ - PANEL_WIDTH) / 2;
        int y = (this.f_96544_ - PANEL_HEIGHT) / 2;

        // Panel
        gfx.m_280163_(PANEL_TEXTURE, x, y, 0.0f, 0.0f, PANEL_WIDTH, PANEL_HEIGHT, 256, 288);

        super.m_88315_(gfx, mouseX, mouseY, partialTicks);

        // Title
        gfx.m_280168_().m_85836_();
        // While the 1.5x scale is active, positions are given in scaled units, hence the divisions
        // by 1.5. With y = 100 the title row is (100 + 24) / 1.5 = 82 scaled units, about 123
        // pixels on screen.
        gfx.m_280168_().m_85841_(1.5f, 1.5f, 1.5f);

        String title = "Admin Anti-Cheat";
        int titleWidth = this.f_96547_.m_92895_(title);
        int centeredX = (int) ((this.f_96543_ / 2 - titleWidth / 1.3f) / 1.5f);
        int centeredY = (int) ((y + 24) / 1.5f);

        gfx.m_280056_(this.f_96547_, title, centeredX + 1, centeredY + 1, 0x000000, false);
        gfx.m_280056_(this.f_96547_, title, centeredX, centeredY, 0xFF0000, false);
        gfx.m_280168_().m_85849_();

        // List area
        int listTop = y + 40;
        int listBottom = y + PANEL_HEIGHT - 40;
        int listHeight = listBottom - listTop;

        int totalRows = ClientData.getAllPlayers().size();
        // Total list height minus the viewport: 15 players give 15 * 20 - 208 = 92 pixels of
        // scroll, while 10 or fewer give 0 and turn scrolling off.
        int maxOffsetPx = Math.max(0, totalRows * ENTRY_HEIGHT - listHeight);
        // The scroll position is kept as a fraction, so when players join or leave the same
        // fraction maps to a new offset, rounded to nearest: 0.3 * 92 + 0.5 = 28.1, giving 28.
        boolean canScroll = maxOffsetPx > 0;

        // Compute effective offset for drawing (float -> int, rounded)
        scrollOffsetPx = canScroll ? (int)(scrollPercent * maxOffsetPx + 0.5f) : 0;

        // Scissor to list viewport
        gfx.m_280588_(x + 16, listTop, x + PANEL_WIDTH - 16, listBottom);

        // Draw entries
        int rowIndex = 0;
        // Rows begin above listTop by the scroll offset. Every row is drawn, and those outside the
        // viewport are cut off by the clipping set above.
        int yOffset = listTop - scrollOffsetPx;
        // Rows follow HashMap iteration order, so row positions and the colour taken from
        // NAME_COLORS can change as players are added or removed.
        for (Map.Entry<String, ClientData.PlayerStats> entry : ClientData.getAllPlayers().entrySet()) {
            String name = entry.getKey();
            ClientData.PlayerStats stats = entry.getValue();

            int textX = x + 20;
            int textY = yOffset + (ENTRY_HEIGHT - this.f_96547_.f_92710_) / 2;

            // Row background
            gfx.m_280509_(x + 18, yOffset, x + PANEL_WIDTH - 22, yOffset + ENTRY_HEIGHT, 0x55000000);

            // Per-row colors
            int nameColor = NAME_COLORS[rowIndex % NAME_COLORS.length];
            // Stats are drawn in white
            String statsLine = " | Streak: " + stats.streak
                    + " D:" + stats.diamonds
                    + " E:" + stats.emeralds
                    + " N:" + stats.debris;

            // Draw name
            gfx.m_280056_(this.f_96547_, name, textX, textY, nameColor, false);

            // Draw stats (shifted)
            int nameWidth = this.f_96547_.m_92895_(name);
            gfx.m_280056_(this.f_96547_, statsLine, textX + nameWidth + 4, textY, 0xFFFFFF, false);

            // Hover highlight + [Click to Ban/Kick/Log]
            boolean isHovered = (mouseY >= listTop && mouseY < listBottom && mouseX >= textX && mouseX <= textX + nameWidth && mouseY >= yOffset && mouseY <= yOffset + ENTRY_HEIGHT);
            // The hover area is the name's width only, not the whole row, and the listTop and
            // listBottom bounds keep rows scrolled out of view from reacting. The click handler
            // uses the same test.
            if (isHovered) {
                gfx.m_280509_(x + 18, yOffset, x + PANEL_WIDTH - 22, yOffset + ENTRY_HEIGHT, 0x33000000);
                gfx.m_280056_(this.f_96547_, "[Click to Ban/Kick/Log]", textX, textY + this.f_96547_.f_92710_, 0xFFFF0000, false);
            }

            yOffset += ENTRY_HEIGHT;
            rowIndex++;
        }

        // Clipping ends here because the track starts at x + 249, outside the clip rectangle's
        // right edge at x + 240.
        gfx.m_280618_();

        int trackX = x + PANEL_WIDTH - TRACK_WIDTH + 5;
        int trackY = listTop;
        int trackHeight = listHeight;

        // Scroller background and overlay
        gfx.m_280218_(SCROLLBAR_BG, trackX, trackY, 0, 0, TRACK_WIDTH, trackHeight);
        gfx.m_280218_(SCROLLBAR_OVERLAY, trackX, trackY, 0, 0, TRACK_WIDTH, trackHeight);

        // Compute handle Y from scrollPercent (thumb travels only (trackHeight - HANDLE_HEIGHT))
        int handleTravel = Math.max(0, trackHeight - HANDLE_HEIGHT);
        // Unlike the list offset, this is truncated, not rounded: scrollPercent 0.5 moves the
        // handle 0.5 * 188 = 94 pixels down. With nothing to scroll, the handle stays at the top.
        int handleY = trackY + (canScroll ? (int)(scrollPercent * handleTravel) : 0);

        // Hovered?
        boolean handleHovered = (mouseX >= trackX && mouseX <= trackX + TRACK_WIDTH &&
                mouseY >= handleY && mouseY <= handleY + HANDLE_HEIGHT);

        ResourceLocation handleTex = handleHovered ? SCROLLBAR_HANDLE_HIGHLIGHTED : SCROLLBAR_HANDLE;
        gfx.m_280163_(handleTex, trackX, handleY, 0.0f, 0.0f, TRACK_WIDTH, HANDLE_HEIGHT, TRACK_WIDTH, HANDLE_HEIGHT);
    }

    /**
     * Derives the viewport from the screen height alone. A positive delta lowers scrollPercent
     * toward the top, and each unit of delta moves 8% of the range, about 7 pixels when the range
     * is 92. Without any scroll range, the event goes to the superclass.
     */
    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        int listTop = (this.f_96544_ - PANEL_HEIGHT) / 2 + 40;
        int listBottom = (this.f_96544_ - PANEL_HEIGHT) / 2 + PANEL_HEIGHT - 40;
        int listHeight = listBottom - listTop;

        int totalRows = ClientData.getAllPlayers().size();
        int maxOffsetPx = Math.max(0, totalRows * ENTRY_HEIGHT - listHeight);

        if (maxOffsetPx > 0) {
            // Adjust smoothly in 0..1 space
            scrollPercent = clamp01(scrollPercent - (float) delta * 0.08f);
            return true;
        }
        return super.m_6050_(mouseX, mouseY, delta);
    }

    /**
     * Walks the map in the same order and with the same offsets as the draw pass, so a hit lands
     * on the name drawn there. The button number is not checked.
     */
    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        int x = (this.f_96543_ - PANEL_WIDTH) / 2;
        int y = (this.f_96544_ - PANEL_HEIGHT) / 2;
        int listTop = y + 40;
        int listBottom = y + PANEL_HEIGHT - 40;
        int yOffset = listTop - scrollOffsetPx; // use current draw offset

        for (Map.Entry<String, ClientData.PlayerStats> entry : ClientData.getAllPlayers().entrySet()) {
            String name = entry.getKey();
            int textX = x + 20;
            int nameWidth = f_96547_.m_92895_(name);

            // Both row edges are inclusive, so a point exactly on the line between two rows
            // matches the upper row, since it is tested first.
            if (mouseY >= listTop && mouseY < listBottom && mouseX >= textX && mouseX <= textX + nameWidth &&
                    mouseY >= yOffset && mouseY <= yOffset + ENTRY_HEIGHT) {
                this.f_96541_.m_91152_(new ReportBanChoiceScreen(name));
                return true;
            }
            yOffset += ENTRY_HEIGHT;
        }

        return super.m_6375_(mouseX, mouseY, button);
    }

    // ===== Options placeholder =====
    private static class OptionsPlaceholderScreen extends Screen {
        protected OptionsPlaceholderScreen() { super(Component.m_237113_("Anti-Cheat Options")); }

        /**
         * Stacks the two cycling buttons 24 pixels apart, starting 60 pixels above centre, with
         * Back 100 pixels below centre.
         */
        @Override
        protected void m_7856_() {
            int centerX = this.f_96543_ / 2;
            int centerY = this.f_96544_ / 2;

            int buttonWidth = 160;
            int buttonHeight = 20;
            int spacing = 24;
            int startY = centerY - 60;

            this.m_142416_(Button.m_253074_(
                    Component.m_237113_("Overlay Position: " + ClientConfig.overlayPosition),
                    btn -> {
                        // Cycles TOP_RIGHT, BOTTOM_RIGHT, TOP_LEFT, BOTTOM_LEFT and back. The
                        // switch expression must cover every constant, so a new position will not
                        // compile until it gets a case here.
                        ClientConfig.overlayPosition = switch (ClientConfig.overlayPosition) {
                            case TOP_RIGHT -> ClientConfig.OverlayPosition.BOTTOM_RIGHT;
                            case BOTTOM_RIGHT -> ClientConfig.OverlayPosition.TOP_LEFT;
                            case TOP_LEFT -> ClientConfig.OverlayPosition.BOTTOM_LEFT;
                            case BOTTOM_LEFT -> ClientConfig.OverlayPosition.TOP_RIGHT;
                        };
                        btn.m_93666_(Component.m_237113_("Overlay Position: " + ClientConfig.overlayPosition));
                    })
                    .m_252794_(centerX - buttonWidth / 2, startY)
                    .m_253046_(buttonWidth, buttonHeight)
                    .m_253136_());

            this.m_142416_(Button.m_253074_(
                    Component.m_237113_("Overlay Scale: " + ClientConfig.overlayScale),
                    btn -> {
                        ClientConfig.overlayScale = switch (ClientConfig.overlayScale) {
                            case SMALL -> ClientConfig.OverlayScale.NORMAL;
                            case NORMAL -> ClientConfig.OverlayScale.LARGE;
                            case LARGE -> ClientConfig.OverlayScale.SMALL;
                        };
                        btn.m_93666_(Component.m_237113_("Overlay Scale: " + ClientConfig.overlayScale));
                    })
                    .m_252794_(centerX - buttonWidth / 2, startY + spacing)
                    .m_253046_(buttonWidth, buttonHeight)
                    .m_253136_());

            this.m_142416_(Button.m_253074_(Component.m_237113_("Back"), btn -> {
                        this.f_96541_.m_91152_(new AntiCheatScreen());
                    })
                    .m_252794_(centerX - 40, centerY + 100)
                    .m_253046_(80, buttonHeight)
                    .m_253136_());
        }

        @Override
        public void m_88315_(GuiGraphics gfx, int mouseX, int mouseY, float partialTicks) {
            this.m_280273_(gfx);
            gfx.m_280137_(this.f_96547_, "Anti-Cheat Config Options", this.f_96543_ / 2, this.f_96544_ / 2 - 80, 0xFFFFFF);
            super.m_88315_(gfx, mouseX, mouseY, partialTicks);
        }

        @Override
        public boolean m_7043_() { return false; }
    }

    /**
     * Pins the value into 0..1. NaN passes through unchanged because both comparisons are false
     * for it.
     */
    private static float clamp01(float v) { return v < 0f ? 0f : (v > 1f ? 1f : v); }
}
