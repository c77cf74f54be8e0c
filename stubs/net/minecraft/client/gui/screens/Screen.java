// Stand-in for Minecraft's Screen (no registry serves Minecraft): its widgets, the focused one, clicks and typing.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {

    // title
    protected final Component f_96539_;
    // minecraft
    protected Minecraft f_96541_;
    // width, height
    public int f_96543_;
    public int f_96544_;
    // font
    protected Font f_96547_;

    private final List<AbstractWidget> widgets = new ArrayList<>();
    private AbstractWidget focused;

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    // getTitle
    public Component m_96636_() {
        return f_96539_;
    }

    // init: called by Minecraft when the screen opens
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        focused = null;
        m_7856_();
    }

    // init
    protected void m_7856_() {
    }

    // addRenderableWidget
    protected <T extends AbstractWidget> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    // render
    public void m_88315_(GuiGraphics gfx, int mouseX, int mouseY, float partialTicks) {
        for (AbstractWidget widget : widgets) widget.m_88315_(gfx, mouseX, mouseY, partialTicks);
    }

    // renderBackground
    public void m_280273_(GuiGraphics gfx) {
        gfx.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010);
    }

    // mouseClicked: the widget under the mouse takes the click and the focus
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (AbstractWidget widget : widgets) {
            if (widget.m_6375_(mouseX, mouseY, button)) {
                focused = widget;
                return true;
            }
        }
        return false;
    }

    // mouseScrolled
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        return false;
    }

    // charTyped
    public boolean m_5534_(char character, int modifiers) {
        return focused != null && focused.m_5534_(character, modifiers);
    }

    // onClose
    public void m_7379_() {
        f_96541_.m_91152_(null);
    }

    // isPauseScreen
    public boolean m_7043_() {
        return true;
    }
}
