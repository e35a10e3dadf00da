// Stand-in for Minecraft.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>() {
    /**
     * Both arguments are dropped, so all keys are equal here, unlike Minecraft's, which keep the
     * registry and location.
     */
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier id) { return new ResourceKey<>(); }
}
