// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;

public interface Registries {
    /**
     * This key names no registry here, unlike Minecraft's ENTITY_TYPE key for the entity type
     * registry.
     */
    ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = new ResourceKey<>();
}
