// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.entity.boss.wither.WitherBoss;

public interface EntityTypes {
    EntityType<WitherBoss> WITHER = new EntityType<>(WitherBoss::new, 0.9F, 3.5F);
    /**
     * Calling create on this type throws here, while the game's player type gives null.
     */
    EntityType<Entity> PLAYER = new EntityType<>(null, 0.6F, 1.8F);
}
