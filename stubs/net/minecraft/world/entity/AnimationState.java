// Stand-in for Minecraft.
package net.minecraft.world.entity;

public class AnimationState {
    private Integer startTick;

    public boolean isStarted() { return this.startTick != null; }
    public void copyFrom(AnimationState other) { this.startTick = other.startTick; }
    /**
     * Before any start this unboxes a null and throws NullPointerException, while Minecraft's
     * keeps an int sentinel start tick and returns a number.
     */
    public float getTimeInMillis(float ageInTicks) { return (ageInTicks - this.startTick) * 50; }

    public void animateWhen(boolean running, int tickCount) {
        this.startTick = !running ? null : this.isStarted() ? this.startTick : tickCount;
    }
}
