// Stand-in for Minecraft.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public record LayerDefinition(MeshDefinition mesh) {
    /**
     * create ignores width and height, which Minecraft keeps as the texture size for baking.
     */
    public static LayerDefinition create(MeshDefinition mesh, int width, int height) { return new LayerDefinition(mesh); }
    public ModelPart bakeRoot() { return this.mesh.getRoot(); }
}
