package com.rentanix.entity;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.world.World;

/**
 * The mod's own lightning, told apart from the game's by its class.
 */
public class EntityChaosLightningBolt extends EntityLightningBolt {
    public EntityChaosLightningBolt(World worldIn, double x, double y, double z, boolean effectOnlyIn) {
        super(worldIn, x, y, z, effectOnlyIn);
    }
}
