// Stand-in for Minecraft: the type is its own builder.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(EntityFactory<T> factory, float width, float height) {
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

    public interface Builder {
        /**
         * Here the category is ignored and the size is fixed at 1 by 1, while the game's builder
         * records both.
         */
        static <T extends Entity> EntityType<T> of(EntityFactory<T> factory, MobCategory category) { return new EntityType<>(factory, 1, 1); }
    }

    public EntityType<T> sized(float width, float height) { return new EntityType<>(this.factory, width, height); }
    /**
     * Both settings are ignored here, while the game stores them.
     */
    public EntityType<T> clientTrackingRange(int range) { return this; }
    public EntityType<T> updateInterval(int interval) { return this; }
    public EntityType<T> build(ResourceKey<EntityType<?>> key) { return this; }
    public T create(Level level, EntitySpawnReason reason) { return this.factory.create(this, level); }

    public T spawn(ServerLevel level, BlockPos pos, EntitySpawnReason reason) {
        T entity = this.create(level, reason);
        entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        level.addFreshEntity(entity);
        return entity;
    }
}
