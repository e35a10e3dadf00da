// Stand-in for Minecraft: a render type is just its texture.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.Identifier;

public abstract class EntityModel<S extends EntityRenderState> {
    private final ModelPart root;

    protected EntityModel(ModelPart root) { this.root = root; }
    public ModelPart root() { return this.root; }
    /**
     * Does nothing here, unlike Minecraft's, which first resets every part to its initial pose, so
     * leftover y or yRot values stay until a subclass sets them.
     */
    public void setupAnim(S state) {}
    public Identifier renderType(Identifier texture) { return texture; }
}
