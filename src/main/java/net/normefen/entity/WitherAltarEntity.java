/*
 * A fixed summoning altar entity that ignores physics, damage and explosions. On the server it
 * counts ticks and plays a set sequence of sounds. At tick 150 it stops the "tremble" sound for
 * players, sends smoke, explodes, spawns a Wither Boss facing its own yaw and removes itself. On
 * the client it only advances its animation, timed from tickCount. The soul-soil flag and the
 * facing index live in synched entity data so clients see them, and both are saved and restored
 * along with the tick counter.
 */
package net.normefen.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.normefen.NormeFenMod;

public final class WitherAltarEntity extends Entity {
    /**
     * Facing indexes run 0 to 3; setFacing clamps to FACING_Z and FACING_MIN_X, so these must stay
     * the lowest and highest.
     */
    public static final int FACING_Z = 0;
    public static final int FACING_MIN_Z = 1;
    public static final int FACING_X = 2;
    public static final int FACING_MIN_X = 3;

    /**
     * Synched entity data, so values set on the server reach the client copy of the entity.
     */
    private static final EntityDataAccessor<Boolean> SOUL_SOIL = SynchedEntityData.defineId(WitherAltarEntity.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Integer> FACING = SynchedEntityData.defineId(WitherAltarEntity.class, EntityDataSerializers.INT);

    public final AnimationState animationState = new AnimationState();
    /**
     * Server-only counter that drives the sound sequence; it is saved so a reload resumes the
     * sequence partway instead of restarting.
     */
    private int animationTick;

    public WitherAltarEntity(EntityType<? extends WitherAltarEntity> type, Level level) {
        super(type, level);
        this.noPhysics = true;
        this.setNoGravity(true);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(SOUL_SOIL, false);
        builder.define(FACING, FACING_Z);
    }

    public boolean isSoulSoil() {
        return this.entityData.get(SOUL_SOIL);
    }

    public void setSoulSoil(boolean soulSoil) {
        this.entityData.set(SOUL_SOIL, soulSoil);
    }

    public int getFacing() {
        return this.entityData.get(FACING);
    }

    public void setFacing(int facing) {
        // Out-of-range values are clamped, not rejected: 7 gives min(3, 7) = 3 (FACING_MIN_X), and
        // -2 gives max(0, -2) = 0 (FACING_Z).
        this.entityData.set(FACING, Math.max(FACING_Z, Math.min(FACING_MIN_X, facing)));
    }

    @Override
    public void tick() {
        super.tick();
        // Motion is cleared every tick so the altar never drifts, working alongside the noPhysics
        // and no-gravity settings from the constructor.
        this.setDeltaMovement(0.0, 0.0, 0.0);
        if (this.level().isClientSide()) {
            // The client returns here, so only the server advances animationTick and plays sounds.
            this.animationState.animateWhen(true, this.tickCount);
            return;
        }

        this.animationTick++;
        // Each case fires once because the counter only grows; at 150 the entity is discarded.
        switch (this.animationTick) {
            case 13 -> this.play(NormeFenMod.SMASH);
            case 17 -> this.play(NormeFenMod.WITHER_1);
            case 20 -> this.play(NormeFenMod.STAR);
            case 70 -> this.play(NormeFenMod.WITHER_2);
            case 75 -> this.play(NormeFenMod.INVERSE_SMASH);
            case 118 -> this.play(NormeFenMod.WITHER_3);
            case 150 -> this.finishAnimation();
        }
    }

    private void play(SoundEvent sound) {
        // A null player means every nearby player hears it. The sound comes from two blocks above
        // the altar's block.
        this.level().playSound(null, this.blockPosition().above(2), sound, SoundSource.HOSTILE, 1.0F, 1.0F);
    }

    private void finishAnimation() {
        if (!(this.level() instanceof ServerLevel serverLevel)) {
            return;
        }

        for (var player : serverLevel.players()) {
            // This goes to every player in the level, not only those near the altar.
            player.connection.send(new ClientboundStopSoundPacket(NormeFenMod.id("tremble"), SoundSource.HOSTILE));
        }

        this.play(NormeFenMod.WITHER_SPAWN_MOD);
        serverLevel.sendParticles(ParticleTypes.SMOKE, this.getX(), this.getY() + 1.0, this.getZ(), 400, 1.0, 2.0, 1.0, 0.7);
        // ignoreExplosion returns true, so the altar is not affected by this blast before discard
        // runs.
        serverLevel.explode(null, this.getX(), this.getY() + 2.0, this.getZ(), 4.0F, Level.ExplosionInteraction.MOB);

        BlockPos spawnPos = BlockPos.containing(this.getX(), this.getY() + 1.0, this.getZ());
        // The spawn can return null; then the rotation and advancement steps are skipped, but the
        // altar is still discarded.
        WitherBoss wither = EntityTypes.WITHER.spawn(serverLevel, spawnPos, EntitySpawnReason.MOB_SUMMONED);
        if (wither != null) {
            wither.setYRot(this.getYRot());
            wither.yBodyRot = this.getYRot();
            NormeFenMod.triggerSummonedWitherAdvancement(serverLevel, wither);
        }

        this.discard();
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        // Defaults apply when keys are missing; Facing passes through setFacing, so stored values
        // are clamped.
        this.animationTick = input.getIntOr("AnimationTick", 0);
        this.setSoulSoil(input.getBooleanOr("SoulSoil", false));
        this.setFacing(input.getIntOr("Facing", FACING_Z));
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        output.putInt("AnimationTick", this.animationTick);
        output.putBoolean("SoulSoil", this.isSoulSoil());
        output.putInt("Facing", this.getFacing());
    }

    @Override
    public Packet<ClientGamePacketListener> getAddEntityPacket(ServerEntity serverEntity) {
        return new ClientboundAddEntityPacket(this, serverEntity);
    }

    @Override
    public boolean isPickable() {
        return false;
    }

    @Override
    public boolean isPushable() {
        return false;
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource damageSource, float amount) {
        // Always false, so the altar takes no damage from any source.
        return false;
    }

    @Override
    public boolean ignoreExplosion(Explosion explosion) {
        return true;
    }
}
