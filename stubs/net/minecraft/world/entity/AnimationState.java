// Stand-in for Minecraft.
package net.minecraft.world.entity;

public class AnimationState {
    private int startTick = Integer.MIN_VALUE;

    public boolean isStarted() { return this.startTick != Integer.MIN_VALUE; }
    public void copyFrom(AnimationState other) { this.startTick = other.startTick; }
    public float getTimeInMillis(float ageInTicks) { return (ageInTicks - this.startTick) * 50; }

    public void animateWhen(boolean running, int tickCount) {
        this.startTick = !running ? Integer.MIN_VALUE : this.isStarted() ? this.startTick : tickCount;
    }
}
