// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EntityArrow extends Entity {
    public Entity field_70250_c;
    protected boolean field_70254_i;

    public EntityArrow(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityArrow(World worldIn, EntityLivingBase shooter) {
        this(worldIn);
        this.field_70250_c = shooter;
        this.func_70107_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
    }

    public void func_184547_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        aim(pitch + pitchOffset, yaw, velocity);
    }

    /** Flies by its motion until a solid block stops it or it hits an entity. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70254_i) return;
        RayTraceResult hit = findHitOnPath(field_70250_c);
        if (hit != null) this.func_184549_a(hit);
        if (!field_70254_i && !field_70128_L) moveByMotion();
    }

    /** An entity takes the arrow's damage and the arrow ends; a block stops it. */
    protected void func_184549_a(RayTraceResult raytraceResultIn) {
        Entity entity = raytraceResultIn.field_72308_g;
        if (entity == null) {
            this.field_70254_i = true;
            this.field_70159_w = this.field_70181_x = this.field_70179_y = 0.0D;
            return;
        }
        float speed = (float) Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
        if (entity.func_70097_a(DamageSource.func_76353_a(this, field_70250_c), (float) Math.ceil(speed * 2.0D)) && entity instanceof EntityLivingBase) {
            this.func_184548_a((EntityLivingBase) entity);
        }
        this.func_70106_y();
    }

    protected void func_184548_a(EntityLivingBase living) {
    }
}
