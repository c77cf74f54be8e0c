// Stand-in for Minecraft's Font (no registry serves Minecraft): every character is 6 pixels wide.
package net.minecraft.client.gui;

public class Font {

    // lineHeight
    public final int f_92710_ = 9;

    // width
    public int m_92895_(String text) {
        return text.length() * 6;
    }
}
