// Stand-in for Minecraft's RenderSystem (no registry serves Minecraft): there is no renderer, so blending does nothing.
package com.mojang.blaze3d.systems;

public class RenderSystem {

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }
}
