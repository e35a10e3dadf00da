// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import java.util.*;

public class ModelPart {
    public float y, yRot;
    protected final Map<String, ModelPart> children = new HashMap<>();

    /**
     * A missing child gives null here, while Minecraft's getChild throws.
     */
    public ModelPart getChild(String name) { return this.children.get(name); }
}
