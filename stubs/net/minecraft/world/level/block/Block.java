// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public record Block(String name) {
    public static final int UPDATE_CLIENTS = 2;

    public record BlockState(Block block) {
        public boolean is(Block other) { return this.block == other; }
    }

    /**
     * This stub makes a new state on each call, while Minecraft returns one cached default state.
     */
    public BlockState defaultBlockState() { return new BlockState(this); }
}
