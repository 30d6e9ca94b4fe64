package com.rentanix.entity;

import net.minecraft.world.World;

/**
 * The chaos wither. poX, poY and poZ keep where it was last placed; the world-tick handler pins it
 * there.
 */
public class EntityRentaNix extends EntityRentaNixBase {
    public double poX, poY, poZ;

    public EntityRentaNix(World worldIn) {
        super(worldIn);
    }

    @Override
    public void func_70107_b(double x, double y, double z) {
        super.func_70107_b(x, y, z);
        this.poX = this.field_70165_t;
        this.poY = this.field_70163_u;
        this.poZ = this.field_70161_v;
    }
}
