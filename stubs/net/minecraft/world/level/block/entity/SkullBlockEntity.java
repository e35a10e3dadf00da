// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.level.block.Block.BlockState;

public record SkullBlockEntity(BlockState getBlockState) {
}
