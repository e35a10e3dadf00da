// Stand-in for Minecraft.
package net.minecraft.core;

/**
 * Only the four horizontal directions and axes X and Z exist here; Minecraft's also has UP, DOWN
 * and axis Y.
 */
public enum Direction {
    NORTH(0, -1), SOUTH(0, 1), WEST(-1, 0), EAST(1, 0);

    public enum Axis { X, Z }

    public final int stepX, stepZ;

    Direction(int stepX, int stepZ) { this.stepX = stepX; this.stepZ = stepZ; }

    public Axis getAxis() { return this.stepX != 0 ? Axis.X : Axis.Z; }
}
