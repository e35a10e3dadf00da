// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.pattern.BlockPattern;

public class CarvedPumpkinBlock {
    /**
     * This does nothing here, while the game updates each matched block.
     */
    public static void updatePatternBlocks(Level level, BlockPattern.BlockPatternMatch match) {}
}
