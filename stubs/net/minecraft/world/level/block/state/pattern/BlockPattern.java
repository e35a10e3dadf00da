// Stand-in for Minecraft: rows run top to bottom, x along forwards, z to its right.
package net.minecraft.world.level.block.state.pattern;

import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.IntStream;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block.BlockState;

public record BlockPattern(String[] rows, Map<Character, Predicate<BlockInWorld>> keys) {
    public BlockPatternMatch find(Level level, BlockPos pos) {
        int w = this.rows[0].length(), h = this.rows.length;
        // Only upright placements are tried here, while the game also tries patterns lying down or
        // upside down.
        for (Direction f : Direction.values()) {
            for (int cell = 0; cell < w * h; cell++) {
                int x = cell % w;
                BlockPatternMatch match = new BlockPatternMatch(level, f, new BlockPos(pos.getX() - f.stepX * x, pos.getY() + cell / w, pos.getZ() - f.stepZ * x), w, h);
                if (IntStream.range(0, w * h).allMatch(i -> this.keys.get(this.rows[i / w].charAt(i % w)).test(match.getBlock(i % w, i / w, 0)))) {
                    return match;
                }
            }
        }
        return null;
    }

    public record BlockInWorld(Level level, BlockPos getPos) {
        public BlockState getState() { return this.level.getBlockState(this.getPos); }
    }

    public record BlockPatternMatch(Level level, Direction getForwards, BlockPos origin, int getWidth, int getHeight) {
        public BlockInWorld getBlock(int x, int y, int z) {
            Direction f = this.getForwards;
            return new BlockInWorld(this.level, new BlockPos(this.origin.getX() + f.stepX * x - f.stepZ * z, this.origin.getY() - y, this.origin.getZ() + f.stepZ * x + f.stepX * z));
        }
    }
}
