/*
 * Per-frame snapshot of a wither altar for rendering: its animation state, soul-soil flag and
 * facing index.
 */
package net.normefen.client.renderer.state;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.AnimationState;

public final class WitherAltarRenderState extends EntityRenderState {
    public final AnimationState animationState = new AnimationState();
    public boolean soulSoil;
    public int facing;
}
