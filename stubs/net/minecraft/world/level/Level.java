// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.ToDoubleFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Entity.AABB;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block.BlockState;
import net.minecraft.world.level.block.Blocks;

public class Level {
    public enum ExplosionInteraction { MOB }

    public final List<String> events = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final boolean clientSide;
    public Difficulty difficulty = Difficulty.NORMAL;
    public int minY = -64;
    public long time;

    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return this.clientSide; }
    public Difficulty getDifficulty() { return this.difficulty; }
    public int getMinY() { return this.minY; }
    public BlockState getBlockState(BlockPos pos) { return this.blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    /**
     * The flags are ignored here, while the game uses them to decide which updates to send.
     */
    public void setBlock(BlockPos pos, BlockState state, int flags) { this.blocks.put(pos, state); }
    public void event(String line) { this.events.add(this.time + " " + line); }
    public void addFreshEntity(Entity entity) { this.entities.add(entity); this.event("add " + entity); }
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { this.event("sound " + sound.location() + " at " + pos); }

    /**
     * The flag is ignored here, and a negative maxDistance finds no one, while in the game it
     * means no limit.
     */
    public Player getNearestPlayer(double x, double y, double z, double maxDistance, boolean creativePlayers) {
        ToDoubleFunction<Player> distance = p -> Math.hypot(Math.hypot(p.getX() - x, p.getY() - y), p.getZ() - z);
        return this.getEntitiesOfClass(Player.class, null).stream().filter(p -> distance.applyAsDouble(p) < maxDistance).min(Comparator.comparingDouble(distance)).orElse(null);
    }

    // A null box takes them all.
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return this.entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box == null || e.getBoundingBox().intersects(box)).toList();
    }
}
