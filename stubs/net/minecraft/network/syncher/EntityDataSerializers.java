// Stand-in for Minecraft.
package net.minecraft.network.syncher;

/**
 * Each serializer is just the value's Class here, not a Minecraft EntityDataSerializer.
 */
public interface EntityDataSerializers {
    Class<Boolean> BOOLEAN = Boolean.class;
    Class<Integer> INT = Integer.class;
}
