// Stand-in for Minecraft's GuiGraphics (no registry serves Minecraft; there is no renderer): each draw is printed
// as one line, in screen coordinates. Draws wholly outside an open scissor area are left out.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {

    private final PoseStack pose = new PoseStack();
    private int[] scissor;

    // pose
    public PoseStack m_280168_() {
        return pose;
    }

    // drawString
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        float[] scale = pose.scale();
        int left = (int) (x * scale[0]), top = (int) (y * scale[1]);
        if (visible(left, top, (int) ((x + font.m_92895_(text)) * scale[0]), (int) ((y + font.f_92710_) * scale[1]))) {
            System.out.printf("text \"%s\" at %d,%d%s color %06X%n", text, left, top,
                    scale[0] == 1f ? "" : " scale " + scale[0], color & 0xFFFFFF);
        }
        return x + font.m_92895_(text);
    }

    // drawCenteredString
    public void m_280137_(Font font, String text, int centerX, int y, int color) {
        m_280056_(font, text, centerX - font.m_92895_(text) / 2, y, color, true);
    }

    // fill
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        float[] scale = pose.scale();
        int left = (int) (x1 * scale[0]), top = (int) (y1 * scale[1]), right = (int) (x2 * scale[0]), bottom = (int) (y2 * scale[1]);
        if (visible(left, top, right, bottom)) System.out.printf("fill %d,%d to %d,%d color %08X%n", left, top, right, bottom, color);
    }

    // blit
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // Ignores u, v and the texture size and skips the pose scale and scissor, unlike
        // Minecraft, which samples at u, v and scales and clips the blit.
        blit(texture, x, y, width, height);
    }

    // blit
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        blit(texture, x, y, width, height);
    }

    private void blit(ResourceLocation texture, int x, int y, int width, int height) {
        boolean found = GuiGraphics.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) != null;
        System.out.printf("blit %s at %d,%d size %dx%d%s%n", texture, x, y, width, height, found ? "" : " (missing)");
    }

    // enableScissor
    public void m_280588_(int x1, int y1, int x2, int y2) {
        // Keeps one area, replaced by the next call and cleared by disable, unlike Minecraft's
        // stack of nested areas.
        scissor = new int[] { x1, y1, x2, y2 };
    }

    // disableScissor
    public void m_280618_() {
        scissor = null;
    }

    private boolean visible(int left, int top, int right, int bottom) {
        return scissor == null || (right > scissor[0] && left < scissor[2] && bottom > scissor[1] && top < scissor[3]);
    }
}
