// Stand-in for Minecraft's client (no registry serves Minecraft): the one instance, its player, screen, font and window.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    // player
    public LocalPlayer f_91074_;
    // screen
    public Screen f_91080_;
    // font
    public final Font f_91062_ = new Font();

    private final Window window = new Window(640, 360);

    // getInstance
    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    // getWindow
    public Window m_91268_() {
        return window;
    }

    // setScreen: opens a screen at the window's GUI-scaled size, or closes it with null
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, window.m_85445_(), window.m_85446_());
    }
}
