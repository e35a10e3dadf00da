package net.normefen;

import static net.normefen.example.ExampleHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.ValueOutput;
import net.normefen.client.renderer.state.WitherAltarRenderState;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WitherSpawnAnimationTest {
    private static List<String> lines;

    @BeforeAll
    static void runExample() throws Exception {
        main(new String[] {"soul_soil", "-6", "1"});
        lines = run(Blocks.SOUL_SOIL, -6, 1);
    }

    @Test
    void modStartRegistersTheAltar() {
        assertSame(NormeFenMod.WITHER_ALTAR, BuiltInRegistries.ENTITY_TYPE.get(NormeFenMod.id("wither_altar")));
    }

    @Test
    void lastSkullStartsTheAltarOnTheBase() {
        assertEquals(List.of("0 add WitherAltarEntity at 0.5 64.05 0.5", "0 sound wither_spawn_animation:tremble at 0 66 0"), lines.subList(1, 3));
    }

    @Test
    void sequencePlaysItsSoundsThenBecomesTheWither() {
        assertEquals("[0 tremble, 13 smash, 17 wither_1, 20 star, 70 wither_2, 75 inverse_smash, 118 wither_3, 150 wither_spawn_mod]",
                lines.stream().filter(e -> e.contains(" sound ")).map(e -> e.replaceAll(" sound \\w+:| at 0 66 0", " ").trim()).toList().toString());
        assertTrue(lines.containsAll(List.of("150 send ClientboundStopSoundPacket[name=wither_spawn_animation:tremble, source=HOSTILE]",
                "150 explosion 4.0 at 0.5 66.05 0.5", "Summoned-entity triggers: [WitherBoss at 0.5 65.0 0.5]")));
    }

    @Test
    void reloadedAltarResumesWithItsSoulSoilAndFacing() {
        assertTrue(lines.contains("100 add WitherAltarEntity at 0.5 64.05 0.5"));
        assertTrue(lines.get(lines.size() - 1).contains("altarX wither_spawn_animation:textures/entities/texture_altar_soilx.png"));
    }

    @Test
    void clientRendersTheAnimatedModel() {
        assertEquals(5, lines.stream().filter(e -> e.startsWith("Client")).map(e -> e.split("skulls")[1]).distinct().count());
    }

    @Test
    void facingTurnsToTheNearestPlayerOrFollowsThePatternAxis() {
        // +Z, -Z, -X, +X, a tie (to Z), and a player beyond 50 blocks (the pattern's X axis), who gets no trigger.
        double[] x = {1, 3.5, -5, 6, -3.5, 0.5}, z = {5, -4.5, 3, -3, -3.5, 52};
        for (int i = 0; i < 6; i++) {
            List<String> shown = run(Blocks.SOUL_SAND, x[i], z[i]);
            assertTrue(shown.get(shown.size() - 1).contains("altar" + "Z MinZ X MinX MinZ Z".split(" ")[i] + " "));
            assertEquals(i == 5, shown.contains("Summoned-entity triggers: []"));
        }
    }

    @Test
    void refusalsLeaveTheBuildStanding() {
        ServerLevel peaceful = new ServerLevel(), ruleOff = new ServerLevel(), belowBottom = new ServerLevel();
        peaceful.difficulty = Difficulty.PEACEFUL;
        ruleOff.getGameRules().set(NormeFenMod.WITHER_SPAWN_ANIMATION, false);
        belowBottom.minY = 67;
        // The last two: not a wither skull, and no soul blocks.
        List<Level> levels = List.of(peaceful, ruleOff, belowBottom, new Level(true), new ServerLevel(), new ServerLevel());
        for (int i = 0; i < 6; i++) {
            var skull = i == 4 ? Blocks.SKELETON_SKULL : Blocks.WITHER_SKELETON_SKULL;
            assertFalse(summon(levels.get(i), i == 5 ? Blocks.AIR : Blocks.SOUL_SAND, skull));
            assertTrue(levels.get(i).getBlockState(new BlockPos(1, 66, 0)).is(skull) && levels.get(i).entities.isEmpty());
        }
    }

    @Test
    void altarIsUntouchableAndClampsItsFacing() {
        var altar = NormeFenMod.WITHER_ALTAR.create(new ServerLevel(), EntitySpawnReason.LOAD);
        assertFalse(altar.hurtServer(null, null, 1) || altar.isPickable() || altar.isPushable() || !altar.ignoreExplosion(null));
        ValueOutput save = altar.saveWithoutId(new ValueOutput());
        save.putInt("Facing", 7);
        altar.load(save);
        assertEquals(3, altar.getFacing());
        WitherAltarRenderState state = new WitherAltarRenderState();
        state.facing = 9;
        assertTrue(render(renderer(), state).startsWith("Modelanimated_altarMinX wither_spawn_animation:textures/entities/texture_altarminx.png"));
    }
}
