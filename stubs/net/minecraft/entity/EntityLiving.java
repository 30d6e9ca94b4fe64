// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;

public class EntityLiving extends EntityLivingBase {
    protected int field_70728_aV;
    private EntityLivingBase attackTarget;
    private boolean noAI, persistenceRequired;

    public EntityLiving(World worldIn) {
        super(worldIn);
    }

    public void func_70624_b(EntityLivingBase target) {
        this.attackTarget = target;
        MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(this, target));
    }

    public EntityLivingBase func_70638_az() { return attackTarget; }
    public void func_94061_f(boolean disable) { this.noAI = disable; }
    public boolean func_175446_cd() { return noAI; }
    public void func_110163_bv() { this.persistenceRequired = true; }

    /**
     * Empty in this stub; Minecraft's runs the entity's AI tasks, senses, navigation and despawn
     * check.
     */
    protected void func_70619_bc() {
    }

    @Override
    public void func_70636_d() {
        if (!this.field_70170_p.field_72995_K) this.func_70619_bc();
        super.func_70636_d();
    }
}
