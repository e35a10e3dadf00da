// Stand-in for Minecraft: a definition is its own baked part, defined anew for each bake.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.*;

public class PartDefinition extends ModelPart {
    public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition();
        child.y = pose.y();
        this.children.put(name, child);
        return child;
    }
}
