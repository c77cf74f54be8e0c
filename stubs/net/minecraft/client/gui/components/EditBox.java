// Stand-in for Minecraft's EditBox (no registry serves Minecraft): takes typed characters up to its max length.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {

    private final Font font;
    private String value = "";
    private int maxLength = 32;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    // setMaxLength
    public void m_94199_(int maxLength) {
        this.maxLength = maxLength;
        if (value.length() > maxLength) value = value.substring(0, maxLength);
    }

    // setValue
    public void m_94144_(String text) {
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    // getValue
    public String m_94155_() {
        return value;
    }

    @Override
    public boolean m_5534_(char character, int modifiers) {
        // Appends any character at the end and returns true even when full, unlike Minecraft,
        // which inserts at the cursor and rejects disallowed characters.
        if (value.length() < maxLength) value += character;
        return true;
    }

    @Override
    public void m_88315_(GuiGraphics gfx, int mouseX, int mouseY, float partialTicks) {
        gfx.m_280509_(x - 1, y - 1, x + width + 1, y + height + 1, 0xFFA0A0A0);
        gfx.m_280509_(x, y, x + width, y + height, 0xFF000000);
        gfx.m_280056_(font, value, x + 4, y + (height - 8) / 2, 0xE0E0E0, true);
    }
}
