// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

/** A hit: on an entity, or on a block when the entity is null. */
public class RayTraceResult {
    public Entity field_72308_g;

    public RayTraceResult(Entity entityHit) {
        this.field_72308_g = entityHit;
    }
}
