// Stand-in for Minecraft's AbstractWidget (no registry serves Minecraft): a box on screen that takes clicks.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {

    protected final int x;
    protected final int y;
    protected final int width;
    protected final int height;
    private Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    // getMessage
    public Component m_6035_() {
        return message;
    }

    // setMessage
    public void m_93666_(Component message) {
        this.message = message;
    }

    // isMouseOver
    public boolean m_5953_(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    // mouseClicked
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Any mouse button clicks, with no active or visible check and no sound, unlike Minecraft,
        // which takes only valid buttons on an active, visible widget.
        if (!m_5953_(mouseX, mouseY)) return false;
        m_5716_(mouseX, mouseY);
        return true;
    }

    // onClick
    public void m_5716_(double mouseX, double mouseY) {
    }

    // charTyped
    public boolean m_5534_(char character, int modifiers) {
        return false;
    }

    // render
    public abstract void m_88315_(GuiGraphics gfx, int mouseX, int mouseY, float partialTicks);
}
