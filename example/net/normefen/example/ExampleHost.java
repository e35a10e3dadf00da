/*
 * Drives the mod end to end without a running game. start runs the entrypoints named in
 * fabric.mod.json, and it must come before run, which takes the altar's renderer from
 * EntityRendererRegistry. run builds a wither pattern near a player in a new server level and
 * ticks it until the altar is removed. At tick 100 it replaces the altar with a copy loaded from
 * its save. It then renders a client copy every 30 ticks and returns the event lines plus one line
 * per render.
 */
package net.normefen.example;

import com.mojang.blaze3d.vertex.PoseStack;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WitherSkullBlock;
import net.minecraft.world.level.block.entity.SkullBlockEntity;
import net.minecraft.world.level.storage.ValueOutput;
import net.normefen.NormeFenMod;
import net.normefen.client.renderer.WitherAltarRenderer;
import net.normefen.client.renderer.state.WitherAltarRenderState;
import net.normefen.entity.WitherAltarEntity;

// Plays the host: Fabric Loader, then the game's server and client. Arguments: soul_sand or soul_soil, the player's x and z.
public final class ExampleHost {
    /**
     * Any first argument other than soul_soil picks soul sand; a missing or non-numeric x or z
     * throws before anything is printed.
     */
    public static void main(String[] args) throws Exception {
        start();
        System.out.print(run(args[0].equals("soul_soil") ? Blocks.SOUL_SOIL : Blocks.SOUL_SAND, Double.parseDouble(args[1]), Double.parseDouble(args[2])));
    }

    // As Fabric Loader: creates and calls the entrypoints that fabric.mod.json names.
    public static void start() throws Exception {
        // getResourceAsStream gives null when the file is not on the classpath, and readAllBytes
        // then throws NullPointerException.
        String json = new String(ExampleHost.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        ((ModInitializer) entrypoint(json, "main")).onInitialize();
        ((ClientModInitializer) entrypoint(json, "client")).onInitializeClient();
    }

    private static Object entrypoint(String json, String kind) throws Exception {
        // This is a text match, not a JSON parse: it needs "kind": [ written with exactly one
        // space, takes the first quoted class name and builds it through its public no-argument
        // constructor.
        return Class.forName(json.split("\"" + kind + "\": \\[\"")[1].split("\"")[0]).getConstructor().newInstance();
    }

    public static String run(Block base, double playerX, double playerZ) {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(playerX, 64.0, playerZ);
        level.addFreshEntity(player);
        summon(level, base, Blocks.WITHER_SKELETON_SKULL);
        // get(0) throws IndexOutOfBoundsException if summon made no altar, for example when the
        // pattern was refused.
        WitherAltarEntity altar = level.getEntitiesOfClass(WitherAltarEntity.class, null).get(0);
        while (!altar.isRemoved()) {
            level.tick();
            // tick has already raised time, so this runs once, right after tick 100. From then on
            // the loop condition watches the reloaded altar, not the discarded one.
            if (level.time == 100) {
                // As a chunk reload: a new altar is loaded from the old one's save.
                ValueOutput save = altar.saveWithoutId(new ValueOutput());
                altar.discard();
                altar = NormeFenMod.WITHER_ALTAR.create(level, EntitySpawnReason.LOAD);
                altar.load(save);
                level.addFreshEntity(altar);
            }
        }
        StringBuilder out = new StringBuilder(String.join("\n", level.events) + "\n");

        // As the game's client, which gets the altar's data.
        WitherAltarEntity shown = NormeFenMod.WITHER_ALTAR.create(new Level(true), EntitySpawnReason.LOAD);
        shown.load(altar.saveWithoutId(new ValueOutput()));
        WitherAltarRenderer renderer = (WitherAltarRenderer) EntityRendererRegistry.PROVIDERS.get(NormeFenMod.WITHER_ALTAR).create(new EntityRendererProvider.Context());
        WitherAltarRenderState state = renderer.createRenderState();
        // Partial tick 0 makes ageInTicks follow tickCount; with one tick per call, render lines
        // come at client ticks 30, 60, 90, 120 and 150.
        while (shown.tickCount < 150) {
            shown.tick();
            renderer.extractRenderState(shown, state, 0.0F);
            if (shown.tickCount % 30 == 0) {
                // For each submitted model, the collector runs setupAnim on this state and prints
                // the model's class, its render type and the skulls part's y and yRot.
                renderer.submit(state, new PoseStack(), (model, submitted, pose, type, light, overlay, outline, crumbling) -> {
                    ((EntityModel<WitherAltarRenderState>) model).setupAnim(state);
                    var skulls = model.root().getChild("altar").getChild("skulls");
                    out.append(String.format("Client tick %d: %s %s skulls y %.2f yRot %.2f%n", shown.tickCount, model.getClass().getSimpleName(), type, skulls.y, skulls.yRot));
                }, null);
            }
        }
        return out.toString();
    }

    // Builds the pattern over (0, 64, 0), places the last skull and calls what WitherSkullBlockMixin calls.
    public static boolean summon(Level level, Block base, Block lastSkull) {
        for (int x = -1; x <= 1; x++) {
            level.setBlock(new BlockPos(x, 65, 0), base.defaultBlockState(), 3);
            level.setBlock(new BlockPos(x, 66, 0), (x < 1 ? Blocks.WITHER_SKELETON_SKULL : lastSkull).defaultBlockState(), 3);
        }
        level.setBlock(new BlockPos(0, 64, 0), base.defaultBlockState(), 3);
        return NormeFenMod.tryStartAnimation(level, new BlockPos(1, 66, 0), new SkullBlockEntity(lastSkull.defaultBlockState()), WitherSkullBlock.getOrCreateWitherFull());
    }
}
