// Stand-in for Minecraft.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.Identifier;

public abstract class EntityModel<S extends EntityRenderState> {
    public record RenderType(Identifier texture) {}

    private final ModelPart root;

    protected EntityModel(ModelPart root) { this.root = root; }
    public ModelPart root() { return this.root; }
    public void setupAnim(S state) {}
    public RenderType renderType(Identifier texture) { return new RenderType(texture); }
}
