// Stand-in for Minecraft.
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Minecraft's WitherBoss extends Monster, not Entity.
 */
public class WitherBoss extends Entity {
    public float yBodyRot;

    public WitherBoss(EntityType<? extends WitherBoss> type, Level level) { super(type, level); }
}
