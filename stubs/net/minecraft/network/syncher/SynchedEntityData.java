// Stand-in for Minecraft.
package net.minecraft.network.syncher;

import java.util.*;

public class SynchedEntityData {
    private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, Class<T> type) { return new EntityDataAccessor<>(); }
    public <T> T get(EntityDataAccessor<T> key) { return (T) this.values.get(key); }
    public <T> void set(EntityDataAccessor<T> key, T value) { this.values.put(key, value); }

    public record Builder(SynchedEntityData data) {
        public <T> void define(EntityDataAccessor<T> key, T value) { this.data.set(key, value); }
    }
}
