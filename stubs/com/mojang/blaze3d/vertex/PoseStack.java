// Stand-in for Minecraft's PoseStack (no registry serves Minecraft): a stack of scales, all GuiGraphics applies.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {

    private final Deque<float[]> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new float[] { 1f, 1f });
    }

    // pushPose
    public void m_85836_() {
        poses.push(poses.peek().clone());
    }

    // scale
    public void m_85841_(float x, float y, float z) {
        poses.peek()[0] *= x;
        poses.peek()[1] *= y;
    }

    // popPose
    public void m_85849_() {
        poses.pop();
    }

    public float[] scale() {
        return poses.peek();
    }
}
