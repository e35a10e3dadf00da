// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public interface Blocks {
    Block AIR = new Block("air"), SOUL_SAND = new Block("soul_sand"), SOUL_SOIL = new Block("soul_soil"),
            WITHER_SKELETON_SKULL = new Block("wither_skeleton_skull"), WITHER_SKELETON_WALL_SKULL = new Block("wither_skeleton_wall_skull");
}
