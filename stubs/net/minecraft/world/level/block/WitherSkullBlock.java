// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.pattern.BlockPattern;

public class WitherSkullBlock {
    public static BlockPattern getOrCreateWitherFull() {
        // This builds a new pattern on each call, and '~' matches only plain air, while the game
        // caches the pattern and accepts any air.
        return new BlockPattern(new String[] {"^^^", "###", "~#~"}, Map.of(
                '^', b -> b.getState().is(Blocks.WITHER_SKELETON_SKULL) || b.getState().is(Blocks.WITHER_SKELETON_WALL_SKULL),
                '#', b -> b.getState().is(Blocks.SOUL_SAND) || b.getState().is(Blocks.SOUL_SOIL),
                '~', b -> b.getState().is(Blocks.AIR)));
    }
}
