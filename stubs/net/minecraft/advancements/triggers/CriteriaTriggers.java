// Stand-in for Minecraft.
package net.minecraft.advancements.triggers;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public interface CriteriaTriggers {
    interface Trigger { void trigger(ServerPlayer player, Entity entity); }

    /**
     * Triggering only logs a line in the player's level here, while Minecraft's trigger checks the
     * player's advancement criteria against the entity.
     */
    Trigger SUMMONED_ENTITY = (player, entity) -> player.level().event("trigger summoned_entity " + entity + " for " + player);
}
