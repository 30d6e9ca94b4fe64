// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
    protected EntityLivingBase field_70192_c;

    public EntityThrowable(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World worldIn, EntityLivingBase throwerIn) {
        this(worldIn);
        this.field_70192_c = throwerIn;
        this.func_70107_b(throwerIn.field_70165_t, throwerIn.field_70163_u + throwerIn.func_70047_e() - 0.1D, throwerIn.field_70161_v);
    }

    public EntityLivingBase func_85052_h() { return field_70192_c; }

    public void func_184538_a(Entity entityThrower, float rotationPitchIn, float rotationYawIn, float pitchOffset, float velocity, float inaccuracy) {
        aim(rotationPitchIn + pitchOffset, rotationYawIn, velocity);
    }

    /** Flies by its motion; the first entity or solid block on the way is the impact. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        RayTraceResult hit = findHitOnPath(field_70192_c);
        if (hit != null) this.func_70184_a(hit);
        if (!this.field_70128_L) moveByMotion();
    }

    protected abstract void func_70184_a(RayTraceResult result);
}
