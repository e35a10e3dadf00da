// Stand-in for Minecraft.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
    public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public BlockPos above(int n) { return new BlockPos(this.getX, this.getY + n, this.getZ); }
    /**
     * Prints bare coordinates such as 0 66 0, which the logged event lines use; Minecraft's prints
     * labelled fields like BlockPos{x=0, y=66, z=0}.
     */
    public String toString() { return this.getX + " " + this.getY + " " + this.getZ; }
}
