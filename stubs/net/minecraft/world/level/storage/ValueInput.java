// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import java.util.HashMap;

public class ValueInput extends HashMap<String, Object> {
    /**
     * A value of another type throws here, while the game returns the fallback.
     */
    public int getIntOr(String key, int fallback) { return (Integer) this.getOrDefault(key, fallback); }
    public boolean getBooleanOr(String key, boolean fallback) { return (Boolean) this.getOrDefault(key, fallback); }
}
