// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.gamerules.GameRule;

/**
 * These start empty and hold only what gets registered, unlike Minecraft's, which hold every
 * vanilla entry.
 */
public interface BuiltInRegistries {
    Registry<EntityType<?>> ENTITY_TYPE = new Registry<>();
    Registry<SoundEvent> SOUND_EVENT = new Registry<>();
    Registry<GameRule<?>> GAME_RULE = new Registry<>();
}
