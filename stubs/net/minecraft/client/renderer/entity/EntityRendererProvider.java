// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import java.util.Objects;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T, ?> create(Context context);

    class Context {
        public ModelPart bakeLayer(ModelLayerLocation location) {
            // An unregistered layer throws NullPointerException here, where Minecraft's model set
            // throws IllegalArgumentException.
            return Objects.requireNonNull(ModelLayerRegistry.LAYERS.get(location), "No model for layer " + location).get().bakeRoot();
        }
    }
}
