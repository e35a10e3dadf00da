/*
 * Checks the mod through ExampleHost. OUT holds one run with soul soil and the player at x -6, z
 * 1, made when the class loads, and most tests search its event and client lines. The facing and
 * refusal tests build their own runs and levels.
 */
package net.normefen;

import static net.normefen.example.ExampleHost.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class WitherSpawnAnimationTest {
    /**
     * As a static field, this runs before any test, so start has already been called when later
     * tests call run or summon directly.
     */
    private static final String OUT = assertDoesNotThrow(() -> {
        start();
        return run(Blocks.SOUL_SOIL, -6, 1);
    });

    @Test
    void modStartRegistersTheAltar() {
        assertSame(NormeFenMod.WITHER_ALTAR, BuiltInRegistries.ENTITY_TYPE.get(NormeFenMod.id("wither_altar")));
    }

    @Test
    void lastSkullStartsTheAltarOnTheBase() {
        assertTrue(OUT.contains("0 add WitherAltarEntity at 0.5 64.05 0.5\n0 sound wither_spawn_animation:tremble at 0 66 0\n"));
    }

    @Test
    void sequencePlaysItsSoundsThenBecomesTheWither() {
        assertEquals("0 tremble 13 smash 17 wither_1 20 star 70 wither_2 75 inverse_smash 118 wither_3 150 wither_spawn_mod",
                OUT.replaceAll("(?m)^(\\d+) sound \\w+:(\\w+) at 0 66 0$|^.*$", "$1 $2").replaceAll("\\s+", " ").trim());
        assertTrue(OUT.contains("150 send ClientboundStopSoundPacket[name=wither_spawn_animation:tremble"));
        assertTrue(OUT.contains("150 explosion 4.0 at 0.5 66.05 0.5\n150 add WitherBoss at 0.5 65.0 0.5\n150 trigger summoned_entity WitherBoss"));
    }

    @Test
    void reloadResumesWithSoulSoilAndFacing() {
        assertTrue(OUT.contains("100 add WitherAltarEntity at 0.5 64.05 0.5"));
        assertTrue(OUT.contains("Modelanimated_altarX wither_spawn_animation:textures/entities/texture_altar_soilx.png"));
    }

    @Test
    void clientRendersTheAnimatedModel() {
        // Five client lines, each with different pose text after "skulls", so y or yRot changes
        // between every pair of renders.
        assertEquals(5, OUT.lines().filter(line -> line.startsWith("Client")).map(line -> line.split("skulls")[1]).distinct().count());
    }

    @Test
    void facingTurnsToTheNearestPlayerOrFollowsThePatternAxis() {
        // +Z, -Z (a tie), -X, +X, and nobody within 50 blocks: the pattern's axis, no trigger.
        double[] x = {1, 3.5, -5, 6, 0.5}, z = {5, -3.5, 3, -3, 52};
        for (int i = 0; i < 5; i++) {
            String out = run(Blocks.SOUL_SAND, x[i], z[i]);
            // The index picks the expected texture suffix; for example, i = 2, with the player at
            // (-5, 3), expects texture_altarx.png.
            assertTrue(out.contains("/texture_altar" + "z minz x minx z".split(" ")[i] + ".png"));
            assertEquals(i < 4, out.contains("trigger"));
        }
    }

    @Test
    void refusalsLeaveTheBuildStanding() {
        // Peaceful, rule off, below the bottom, client level, not a wither skull, no soul blocks.
        for (int i = 0; i < 6; i++) {
            ServerLevel server = new ServerLevel();
            server.difficulty = i == 0 ? Difficulty.PEACEFUL : Difficulty.NORMAL;
            server.getGameRules().set(NormeFenMod.WITHER_SPAWN_ANIMATION, i != 1);
            server.minY = i == 2 ? 67 : 0;
            // Index 3 uses a client level, so the server settings made above go unused.
            Level level = i == 3 ? new Level(true) : server;
            var skull = i == 4 ? Blocks.SOUL_SAND : Blocks.WITHER_SKELETON_SKULL;
            assertFalse(summon(level, i == 5 ? Blocks.AIR : Blocks.SOUL_SAND, skull));
            // A refusal must leave the last skull in place and add no entity.
            assertTrue(level.getBlockState(new BlockPos(1, 66, 0)).is(skull) && level.entities.isEmpty());
        }
    }
}
