package com.rentanix.source;

import net.minecraft.entity.Entity;
import net.minecraft.util.EntityDamageSource;

/**
 * Damage of type "chaos", the type EntityTool gives its own chaos damage.
 */
public class ChaosDamageSource extends EntityDamageSource {
    public ChaosDamageSource(Entity source) {
        super("chaos", source);
    }
}
