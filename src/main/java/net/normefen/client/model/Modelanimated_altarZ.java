package net.normefen.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.normefen.NormeFenMod;
import net.normefen.client.renderer.state.WitherAltarRenderState;

// The altar (three soul blocks over the middle one, a skull on each), built facing model -Z, which the renderer turns to
// world +Z; MinZ, X and MinX turn it by yRot to -Z, -X and +X.
public class Modelanimated_altarZ extends EntityModel<WitherAltarRenderState> {
    public static final ModelLayerLocation LAYER_LOCATION = layer("animated_altar_z");

    private final ModelPart skulls;

    public Modelanimated_altarZ(ModelPart root) {
        this(root, 0.0F);
    }

    protected Modelanimated_altarZ(ModelPart root, float yRot) {
        super(root);
        root.getChild("altar").yRot = yRot;
        this.skulls = root.getChild("altar").getChild("skulls");
    }

    static ModelLayerLocation layer(String name) {
        return new ModelLayerLocation(NormeFenMod.id(name), "main");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        CubeListBuilder skulls = CubeListBuilder.create().texOffs(64, 32);
        for (float x = -20.0F; x < 20.0F; x += 16.0F) {
            skulls.addBox(x, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F);
        }
        mesh.getRoot().addOrReplaceChild("altar", CubeListBuilder.create().addBox(-24.0F, -32.0F, -8.0F, 48.0F, 16.0F, 16.0F)
                .texOffs(0, 32).addBox(-8.0F, -16.0F, -8.0F, 16.0F, 16.0F, 16.0F), PartPose.offset(0.0F, 24.0F, 0.0F))
                .addOrReplaceChild("skulls", skulls, PartPose.offset(0.0F, -32.0F, 0.0F));
        return LayerDefinition.create(mesh, 128, 64);
    }

    @Override
    public void setupAnim(WitherAltarRenderState state) {
        // The skulls rise from tick 20 to 75 and spin ever faster.
        float tick = state.animationState.isStarted() ? Math.min(150.0F, state.animationState.getTimeInMillis(state.ageInTicks) / 50.0F) : 0.0F;
        float rise = Math.max(0.0F, Math.min(1.0F, (tick - 20.0F) / 55.0F));
        this.skulls.y = -32.0F - 8.0F * rise;
        this.skulls.yRot = rise * tick * 0.05F;
    }
}
