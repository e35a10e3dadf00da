/*
 * Client entry point that registers the layer definitions of four altar models and binds the altar
 * entity type to its renderer. The renderer bakes each of these layers by its location when it is
 * built, so a layer left out here would leave that model variant without geometry.
 */
package net.normefen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.normefen.client.model.Modelanimated_altarMinX;
import net.normefen.client.model.Modelanimated_altarMinZ;
import net.normefen.client.model.Modelanimated_altarX;
import net.normefen.client.model.Modelanimated_altarZ;
import net.normefen.client.renderer.WitherAltarRenderer;

public final class NormeFenClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ModelLayerRegistry.registerModelLayer(
                Modelanimated_altarZ.LAYER_LOCATION,
                Modelanimated_altarZ::createBodyLayer
        );
        ModelLayerRegistry.registerModelLayer(
                Modelanimated_altarMinZ.LAYER_LOCATION,
                Modelanimated_altarMinZ::createBodyLayer
        );
        ModelLayerRegistry.registerModelLayer(
                Modelanimated_altarX.LAYER_LOCATION,
                Modelanimated_altarX::createBodyLayer
        );
        ModelLayerRegistry.registerModelLayer(
                Modelanimated_altarMinX.LAYER_LOCATION,
                Modelanimated_altarMinX::createBodyLayer
        );

        // The renderer constructor bakes all four layers registered above, so this binding relies
        // on those registrations.
        EntityRendererRegistry.register(NormeFenMod.WITHER_ALTAR, WitherAltarRenderer::new);
    }
}
