// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.Identifier;

public interface SubmitNodeCollector {
    /**
     * The render type is passed as an Identifier here, where Minecraft passes a RenderType.
     */
    void submitModel(EntityModel<?> model, EntityRenderState state, PoseStack pose, Identifier type, int light, int overlay, int outline, Object crumbling);
}
