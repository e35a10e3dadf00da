/*
 * Hooks the head of WitherSkullBlock.checkSpawn. It hands the level, the skull's position and
 * block entity, and the full wither pattern to NormeFenMod.tryStartAnimation. When that returns
 * true, checkSpawn is cancelled so the vanilla spawn never runs; on false the vanilla method goes
 * on unchanged.
 */
package net.normefen.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.WitherSkullBlock;
import net.minecraft.world.level.block.entity.SkullBlockEntity;
import net.minecraft.world.level.block.state.pattern.BlockPattern;
import net.normefen.NormeFenMod;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(WitherSkullBlock.class)
public abstract class WitherSkullBlockMixin {
    /**
     * Mixin binds this to the target's private pattern getter, so the body never runs.
     */
    @Shadow
    private static BlockPattern getOrCreateWitherFull() {
        throw new AssertionError();
    }

    @Inject(method = "checkSpawn", at = @At("HEAD"), cancellable = true)
    private static void wither_spawn_animation$startAnimation(Level level, BlockPos pos, SkullBlockEntity skull, CallbackInfo ci) {
        if (NormeFenMod.tryStartAnimation(level, pos, skull, getOrCreateWitherFull())) {
            ci.cancel();
        }
    }
}
