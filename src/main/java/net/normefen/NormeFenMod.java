/*
 * Registers the mod's boolean game rule, the altar entity type and its sound events as static
 * fields, and holds the server-side code that turns a completed wither pattern into an altar
 * entity. tryStartAnimation checks its conditions, finds the pattern, picks a model facing from
 * the nearest player, clears the pattern blocks without neighbor updates, spawns the altar on the
 * pattern's center block and then sends block updates. The other helpers build namespaced ids,
 * register sounds and fire the summoned-entity advancement for nearby players.
 */
package net.normefen;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleBuilder;
import net.minecraft.advancements.triggers.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CarvedPumpkinBlock;
import net.minecraft.world.level.block.entity.SkullBlockEntity;
import net.minecraft.world.level.block.state.pattern.BlockPattern;
import net.minecraft.world.level.gamerules.GameRule;
import net.minecraft.world.level.gamerules.GameRuleCategory;
import net.normefen.entity.WitherAltarEntity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class NormeFenMod implements ModInitializer {
    public static final String MOD_ID = "wither_spawn_animation";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Defaults to true and is filed under mob rules; when false, tryStartAnimation rejects every
     * pattern.
     */
    public static final GameRule<Boolean> WITHER_SPAWN_ANIMATION = GameRuleBuilder
            .forBoolean(true)
            .category(GameRuleCategory.MOBS)
            .buildAndRegister(id("wither_spawn_animation"));

    /**
     * Declared before WITHER_ALTAR because static fields initialize in textual order and the
     * builder's build call reads this key.
     */
    private static final ResourceKey<EntityType<?>> WITHER_ALTAR_KEY =
            ResourceKey.create(Registries.ENTITY_TYPE, id("wither_altar"));

    /**
     * Gives a 3-wide, 4-tall hitbox, tracked by clients within 64 blocks and sent updates every
     * tick.
     */
    public static final EntityType<WitherAltarEntity> WITHER_ALTAR = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            id("wither_altar"),
            EntityType.Builder.<WitherAltarEntity>of(WitherAltarEntity::new, MobCategory.MISC)
                    .sized(3.0F, 4.0F)
                    .clientTrackingRange(64)
                    .updateInterval(1)
                    .build(WITHER_ALTAR_KEY)
    );

    public static final SoundEvent WITHER_1 = registerSound("wither_1");
    public static final SoundEvent WITHER_2 = registerSound("wither_2");
    public static final SoundEvent WITHER_3 = registerSound("wither_3");
    public static final SoundEvent INVERSE_SMASH = registerSound("inverse_smash");
    public static final SoundEvent SMASH = registerSound("smash");
    public static final SoundEvent STAR = registerSound("star");
    public static final SoundEvent TREMBLE = registerSound("tremble");
    public static final SoundEvent WITHER_SPAWN_MOD = registerSound("wither_spawn_mod");

    @Override
    public void onInitialize() {
        LOGGER.info("Wither Spawn Animation Fabric initialized");
    }

    /**
     * Every false return happens before any block changes, so a false result leaves the world
     * untouched.
     */
    public static boolean tryStartAnimation(
            Level level,
            BlockPos placedSkullPos,
            SkullBlockEntity skull,
            BlockPattern pattern
    ) {
        if (!(level instanceof ServerLevel serverLevel)) {
            return false;
        }
        // Rejects peaceful difficulty, a skull below the world's minimum height, or the game rule
        // switched off.
        if (level.getDifficulty() == Difficulty.PEACEFUL
                || placedSkullPos.getY() < level.getMinY()
                || !serverLevel.getGameRules().get(WITHER_SPAWN_ANIMATION)) {
            return false;
        }
        if (!skull.getBlockState().is(Blocks.WITHER_SKELETON_SKULL)
                && !skull.getBlockState().is(Blocks.WITHER_SKELETON_WALL_SKULL)) {
            return false;
        }

        BlockPattern.BlockPatternMatch match = pattern.find(level, placedSkullPos);
        if (match == null) {
            return false;
        }

        // Column 1, row 2 of the match gives both the spawn position and the sand-or-soil choice,
        // and must be read before clearing turns it to air.
        BlockPos center = match.getBlock(1, 2, 0).getPos();
        boolean soulSoil = match.getBlock(1, 2, 0).getState().is(Blocks.SOUL_SOIL);
        int facing = chooseFacing(level, center, match.getForwards().getAxis());
        // Created before clearing, so a null result aborts with the pattern still standing.
        WitherAltarEntity entity = WITHER_ALTAR.create(level, EntitySpawnReason.MOB_SUMMONED);
        if (entity == null) {
            return false;
        }

        // UPDATE_CLIENTS only resends the blocks to clients, with no neighbor updates, so nothing
        // reacts to the removal until updatePatternBlocks runs.
        clearPatternBlocksSilently(level, match);

        entity.setSoulSoil(soulSoil);
        entity.setFacing(facing);
        // Centers the entity on the block; a center at (10, 64, -3) puts it at (10.5, 64.05,
        // -2.5).
        entity.setPos(center.getX() + 0.5, center.getY() + 0.05, center.getZ() + 0.5);
        level.addFreshEntity(entity);

        CarvedPumpkinBlock.updatePatternBlocks(level, match);
        // A null player lets every nearby listener hear the tremble, two blocks above the center.
        level.playSound(null, center.above(2), TREMBLE, SoundSource.HOSTILE, 1.0F, 1.0F);
        return true;
    }

    /**
     * Visits every width × height cell at depth 0 of the match, including cells that may already
     * be air.
     */
    private static void clearPatternBlocksSilently(Level level, BlockPattern.BlockPatternMatch match) {
        for (int width = 0; width < match.getWidth(); width++) {
            for (int height = 0; height < match.getHeight(); height++) {
                BlockPos patternPos = match.getBlock(width, height, 0).getPos();
                level.setBlock(patternPos, Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS);
            }
        }
    }

    // Picks the altar model variant index from the nearest player's position, or from the pattern axis if none is near.
    private static int chooseFacing(Level level, BlockPos center, Direction.Axis altarAxis) {
        Player nearest = level.getNearestPlayer(center.getX() + 0.5, center.getY(), center.getZ() + 0.5, 50.0, false);
        if (nearest == null) {
            // With no player near, only the pattern axis decides: X gives FACING_Z, any other axis
            // FACING_X.
            return altarAxis == Direction.Axis.X ? WitherAltarEntity.FACING_Z : WitherAltarEntity.FACING_X;
        }

        double dx = nearest.getX() - (center.getX() + 0.5);
        double dz = nearest.getZ() - (center.getZ() + 0.5);
        // The larger horizontal offset picks the axis, ties going to Z; dx = 3, dz = -5 gives
        // FACING_MIN_Z.
        if (Math.abs(dz) >= Math.abs(dx)) {
            return dz >= 0.0 ? WitherAltarEntity.FACING_Z : WitherAltarEntity.FACING_MIN_Z;
        }
        // The sign test is reversed from the Z branch: dx = -4, dz = 1 gives FACING_X.
        return dx <= 0.0 ? WitherAltarEntity.FACING_X : WitherAltarEntity.FACING_MIN_X;
    }

    /**
     * Uses the wither's box grown by 50 blocks on every side, a box rather than a sphere.
     */
    public static void triggerSummonedWitherAdvancement(Level level, Entity wither) {
        for (ServerPlayer player : level.getEntitiesOfClass(ServerPlayer.class, wither.getBoundingBox().inflate(50.0))) {
            CriteriaTriggers.SUMMONED_ENTITY.trigger(player, wither);
        }
    }

    private static SoundEvent registerSound(String name) {
        Identifier id = id(name);
        return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
    }

    /**
     * Every id here shares the MOD_ID namespace, so id("smash") yields
     * wither_spawn_animation:smash.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
