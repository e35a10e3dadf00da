// Stand-in for Minecraft.
package net.minecraft.network.syncher;

import java.util.HashMap;

public class SynchedEntityData extends HashMap<EntityDataAccessor<?>, Object> {
    /**
     * Both arguments are ignored and each key is a new object with no id; Minecraft numbers keys
     * per entity class.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, Class<T> type) { return new EntityDataAccessor<>(); }
    public <T> T get(EntityDataAccessor<T> key) { return (T) super.get(key); }
    /**
     * Only stores the value, without the dirty flag and client sync that Minecraft's has.
     */
    public <T> void set(EntityDataAccessor<T> key, T value) { this.put(key, value); }

    public record Builder(SynchedEntityData data) {
        public <T> void define(EntityDataAccessor<T> key, T value) { this.data.set(key, value); }
    }
}
