// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gamerules.GameRule;

public class ServerLevel extends Level {
    public static class GameRules extends IdentityHashMap<GameRule<?>, Object> {
        public <T> T get(GameRule<T> rule) { return (T) this.getOrDefault(rule, rule.defaultValue()); }
        public <T> void set(GameRule<T> rule, T value) { this.put(rule, value); }
    }

    private final GameRules gameRules = new GameRules();

    public ServerLevel() { super(false); }
    public GameRules getGameRules() { return this.gameRules; }
    public List<ServerPlayer> players() { return this.getEntitiesOfClass(ServerPlayer.class, null); }
    /**
     * Particles are only logged, with spread and speed ignored; Minecraft's sends them to clients
     * near the position.
     */
    public void sendParticles(String type, double x, double y, double z, int count, double... spreadAndSpeed) { this.event("particles " + count + " " + type + " at " + x + " " + y + " " + z); }
    /**
     * The explosion is only logged with its power and centre; Minecraft's damages blocks and
     * entities around it.
     */
    public void explode(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) { this.event("explosion " + power + " at " + x + " " + y + " " + z); }

    /**
     * Only advances time and ticks live entities from a copy of the list; Minecraft's level tick
     * also runs weather, block ticks and chunks.
     */
    public void tick() {
        this.time++;
        List.copyOf(this.entities).stream().filter(e -> !e.isRemoved()).forEach(Entity::tick);
    }
}
