/*
 * Altar model whose altar part is turned by yRot π/2, a quarter turn; its mesh, layer helper and
 * skull animation come from Modelanimated_altarZ.
 */
package net.normefen.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;

public final class Modelanimated_altarX extends Modelanimated_altarZ {
    public static final ModelLayerLocation LAYER_LOCATION = layer("animated_altar_x");

    public Modelanimated_altarX(ModelPart root) {
        super(root, (float) Math.PI / 2.0F);
    }
}
