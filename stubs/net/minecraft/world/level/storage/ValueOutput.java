// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

/**
 * In Minecraft, ValueOutput is an interface apart from ValueInput.
 */
public class ValueOutput extends ValueInput {
    public void putInt(String key, int value) { this.put(key, value); }
    public void putBoolean(String key, boolean value) { this.put(key, value); }
}
