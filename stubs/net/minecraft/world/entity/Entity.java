// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;

public class Entity {
    public record AABB(double x0, double y0, double z0, double x1, double y1, double z1) {
        public AABB inflate(double d) { return new AABB(this.x0 - d, this.y0 - d, this.z0 - d, this.x1 + d, this.y1 + d, this.z1 + d); }
        public boolean intersects(AABB o) { return this.x0 < o.x1 && o.x0 < this.x1 && this.y0 < o.y1 && o.y0 < this.y1 && this.z0 < o.z1 && o.z0 < this.z1; }
    }

    private final EntityType<?> type;
    private final Level level;
    protected final SynchedEntityData entityData = new SynchedEntityData();
    public boolean noPhysics;
    public int tickCount;
    private double x, y, z;
    private float yRot;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.defineSynchedData(new SynchedEntityData.Builder(this.entityData));
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    protected void readAdditionalSaveData(ValueInput input) {}
    protected void addAdditionalSaveData(ValueOutput output) {}
    /**
     * Only counts ticks here; Minecraft's also runs the base tick for fire, water, portals and
     * more.
     */
    public void tick() { this.tickCount++; }
    public Level level() { return this.level; }
    /**
     * setNoGravity and setDeltaMovement ignore their arguments here, so an entity never moves by
     * itself; Minecraft's store the flag and velocity.
     */
    public void setNoGravity(boolean noGravity) {}
    public void setDeltaMovement(double x, double y, double z) {}
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double getX() { return this.x; }
    public double getY() { return this.y; }
    public double getZ() { return this.z; }
    public float getYRot() { return this.yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public BlockPos blockPosition() { return BlockPos.containing(this.x, this.y, this.z); }
    public boolean isRemoved() { return this.removed; }
    /**
     * Takes the entity out of its level's list at once, while Minecraft sets a removal reason and
     * lets the level drop it.
     */
    public void discard() { this.removed = true; this.level.entities.remove(this); }
    /**
     * No spawn packet is made here; Minecraft's default builds a ClientboundAddEntityPacket from
     * the entity.
     */
    public Packet<ClientGamePacketListener> getAddEntityPacket(ServerEntity entity) { return null; }
    /**
     * Both return true here, while Minecraft's base Entity returns false and leaves picking and
     * pushing to subclasses.
     */
    public boolean isPickable() { return true; }
    public boolean isPushable() { return true; }
    /**
     * Damage is reported as taken with no change here; Minecraft's Entity declares this method
     * abstract.
     */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return true; }
    public boolean ignoreExplosion(Explosion explosion) { return false; }
    /**
     * Prints the class name and coordinates, such as WitherBoss at 0.5 65.0 0.5, which the event
     * lines use; Minecraft's toString is formatted differently.
     */
    public String toString() { return this.getClass().getSimpleName() + " at " + this.x + " " + this.y + " " + this.z; }

    /**
     * The box is built on every call from the type's width and height, centred on x and z and
     * rising from y; Minecraft keeps a stored box updated on moves.
     */
    public AABB getBoundingBox() {
        double half = this.type.width() / 2;
        return new AABB(this.x - half, this.y, this.z - half, this.x + half, this.y + this.type.height(), this.z + half);
    }

    /**
     * Only the position and the subclass's extra data are saved here; Minecraft also saves motion,
     * rotation, UUID and other fields.
     */
    public ValueOutput saveWithoutId(ValueOutput output) {
        output.put("Pos", new double[] {this.x, this.y, this.z});
        this.addAdditionalSaveData(output);
        return output;
    }

    /**
     * Only the position and the extra data are read back, so fields Minecraft would restore keep
     * their defaults.
     */
    public void load(ValueInput input) {
        double[] pos = (double[]) input.get("Pos");
        this.setPos(pos[0], pos[1], pos[2]);
        this.readAdditionalSaveData(input);
    }
}
