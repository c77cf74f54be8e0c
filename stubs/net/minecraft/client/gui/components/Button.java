// Stand-in for Minecraft's Button (no registry serves Minecraft): a click inside runs its action.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/**
 * Unlike Minecraft's Button, it draws a flat gray rectangle that is lighter under the mouse, with
 * a centered label, instead of the button texture.
 */
public class Button extends AbstractWidget {

    public interface OnPress {
        void m_93750_(Button button);
    }

    private final OnPress onPress;

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    // builder
    public static Builder m_253074_(Component message, OnPress onPress) {
        return new Builder(message, onPress);
    }

    @Override
    public void m_5716_(double mouseX, double mouseY) {
        onPress.m_93750_(this);
    }

    @Override
    public void m_88315_(GuiGraphics gfx, int mouseX, int mouseY, float partialTicks) {
        gfx.m_280509_(x, y, x + width, y + height, m_5953_(mouseX, mouseY) ? 0xFFA0A0A0 : 0xFF6F6F6F);
        gfx.m_280137_(Minecraft.m_91087_().f_91062_, m_6035_().getString(), x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
    }

    public static class Builder {

        private final Component message;
        private final OnPress onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;

        public Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        // pos
        public Builder m_252794_(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        // size
        public Builder m_253046_(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        // build
        public Button m_253136_() {
            return new Button(x, y, width, height, message, onPress);
        }
    }
}
