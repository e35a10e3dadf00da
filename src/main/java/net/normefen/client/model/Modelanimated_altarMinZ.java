/*
 * Altar model whose altar part is turned by yRot π, a half turn from Modelanimated_altarZ, sharing
 * its mesh and skull animation.
 */
package net.normefen.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;

public final class Modelanimated_altarMinZ extends Modelanimated_altarZ {
    public static final ModelLayerLocation LAYER_LOCATION = layer("animated_altar_minz");

    public Modelanimated_altarMinZ(ModelPart root) {
        super(root, (float) Math.PI);
    }
}
