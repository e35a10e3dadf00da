// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

public record PartPose(float y) {
    /**
     * offset keeps only y and drops x and z, unlike Minecraft's PartPose, which stores all three.
     */
    public static PartPose offset(float x, float y, float z) { return new PartPose(y); }
}
