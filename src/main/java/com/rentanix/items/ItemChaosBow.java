/*
 * Bow in rentanix.Chaostabs whose release handler ignores ammunition and draw time: on the server
 * only, it builds a chaos arrow from the shooter and the bow stack, aims it and adds it to the
 * world.
 */
package com.rentanix.items;

import com.rentanix.rentanix;
import com.rentanix.entity.EntityChaosArrow;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Needs no arrows: each release shoots a chaos arrow along the player's look.
 */
public class ItemChaosBow extends ItemBow {
    public ItemChaosBow() {
        this.func_77655_b("chaos_bow");
        this.func_77637_a(rentanix.Chaostabs);
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
        if (!worldIn.field_72995_K) {
            EntityChaosArrow arrow = new EntityChaosArrow(worldIn, entityLiving, stack);
            // Aim follows the shooter's pitch then yaw, and fixed values 0, 3.0 and 1.0 go in, so
            // every shot is alike whatever timeLeft is.
            arrow.func_184547_a(entityLiving, entityLiving.field_70125_A, entityLiving.field_70177_z, 0.0F, 3.0F, 1.0F);
            worldIn.func_72838_d(arrow);
        }
    }
}
