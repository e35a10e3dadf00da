// Stand-in for Minecraft.
package net.minecraft.world.level.storage;

import java.util.*;

public class ValueInput {
    public final Map<String, Object> values = new HashMap<>();

    public int getIntOr(String key, int fallback) { return (Integer) this.values.getOrDefault(key, fallback); }
    public boolean getBooleanOr(String key, boolean fallback) { return (Boolean) this.values.getOrDefault(key, fallback); }
}
