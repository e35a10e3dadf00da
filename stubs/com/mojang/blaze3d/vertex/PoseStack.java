// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import org.joml.Quaternionf;

/**
 * Every method here has an empty body and keeps no pose, unlike Minecraft's PoseStack, which
 * stacks and transforms matrices.
 */
public class PoseStack {
    public void pushPose() {}
    public void popPose() {}
    public void mulPose(Quaternionf rotation) {}
    public void scale(float x, float y, float z) {}
    public void translate(double x, double y, double z) {}
}
