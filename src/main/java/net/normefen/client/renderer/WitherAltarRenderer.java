/*
 * Draws the altar entity with one of four baked model variants, each paired with a soul sand and a
 * soul soil texture. extractRenderState copies the soil flag, facing and animation state from the
 * entity into a render state each frame, and submit reads only that state: the facing picks the
 * variant and the soil flag picks its texture.
 */
package net.normefen.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.normefen.NormeFenMod;
import net.normefen.client.model.Modelanimated_altarMinX;
import net.normefen.client.model.Modelanimated_altarMinZ;
import net.normefen.client.model.Modelanimated_altarX;
import net.normefen.client.model.Modelanimated_altarZ;
import net.normefen.client.renderer.state.WitherAltarRenderState;
import net.normefen.entity.WitherAltarEntity;

public final class WitherAltarRenderer extends EntityRenderer<WitherAltarEntity, WitherAltarRenderState> {
    private final ModelVariant[] variants;

    public WitherAltarRenderer(EntityRendererProvider.Context context) {
        super(context);
        // The clamped facing indexes this array directly, so the span from FACING_Z to
        // FACING_MIN_X must cover these four slots, each holding the model for that facing value.
        this.variants = new ModelVariant[] {
                createVariant(context.bakeLayer(Modelanimated_altarZ.LAYER_LOCATION), Modelanimated_altarZ::new, "texture_altarz.png", "texture_altar_soilz.png"),
                createVariant(context.bakeLayer(Modelanimated_altarMinZ.LAYER_LOCATION), Modelanimated_altarMinZ::new, "texture_altarminz.png", "texture_altar_soilminz.png"),
                createVariant(context.bakeLayer(Modelanimated_altarX.LAYER_LOCATION), Modelanimated_altarX::new, "texture_altarx.png", "texture_altar_soilx.png"),
                createVariant(context.bakeLayer(Modelanimated_altarMinX.LAYER_LOCATION), Modelanimated_altarMinX::new, "texture_altarminx.png", "texture_altar_soilminx.png")
        };
        // The altar casts no shadow.
        this.shadowRadius = 0.0F;
    }

    private static ModelVariant createVariant(
            ModelPart root,
            ModelFactory factory,
            String soulSandTexture,
            String soulSoilTexture
    ) {
        // Texture file names resolve under textures/entities/ in the mod namespace.
        return new ModelVariant(
                factory.create(root),
                NormeFenMod.id("textures/entities/" + soulSandTexture),
                NormeFenMod.id("textures/entities/" + soulSoilTexture)
        );
    }

    @Override
    public void submit(
            WitherAltarRenderState state,
            PoseStack poseStack,
            SubmitNodeCollector nodeCollector,
            CameraRenderState cameraState
    ) {
        ModelVariant variant = variants[clampedFacing(state.facing)];
        poseStack.pushPose();
        // The negative scale turns the model's Y-down geometry upright; the translate runs in that
        // flipped space, so -1.501 moves the model up about 1.5 blocks.
        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        poseStack.translate(0.0, -1.501, 0.0);
        nodeCollector.submitModel(
                variant.model,
                state,
                poseStack,
                variant.model.renderType(variant.texture(state.soulSoil)),
                state.lightCoords,
                OverlayTexture.NO_OVERLAY,
                state.outlineColor,
                null
        );
        // Popping before super.submit hands the parent the untransformed stack.
        poseStack.popPose();
        super.submit(state, poseStack, nodeCollector, cameraState);
    }

    @Override
    public WitherAltarRenderState createRenderState() {
        return new WitherAltarRenderState();
    }

    @Override
    public void extractRenderState(WitherAltarEntity entity, WitherAltarRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        // Only these copied values reach submit and the model, since both read the state and not
        // the entity.
        state.soulSoil = entity.isSoulSoil();
        state.facing = entity.getFacing();
        state.animationState.copyFrom(entity.animationState);
    }

    private static int clampedFacing(int facing) {
        // Pins out-of-range values to the edge facings, so a value above FACING_MIN_X picks the
        // MinX model and the lookup stays within the four slots as long as the constants span
        // them.
        return Math.max(WitherAltarEntity.FACING_Z, Math.min(WitherAltarEntity.FACING_MIN_X, facing));
    }

    @FunctionalInterface
    private interface ModelFactory {
        EntityModel<WitherAltarRenderState> create(ModelPart root);
    }

    private record ModelVariant(
            EntityModel<WitherAltarRenderState> model,
            Identifier soulSandTexture,
            Identifier soulSoilTexture
    ) {
        /**
         * true selects the soul soil texture, false the soul sand one.
         */
        Identifier texture(boolean soulSoil) {
            return soulSoil ? this.soulSoilTexture : this.soulSandTexture;
        }
    }
}
