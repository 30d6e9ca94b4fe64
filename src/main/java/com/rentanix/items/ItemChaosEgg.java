package com.rentanix.items;

import com.rentanix.rentanix;
import com.rentanix.entity.EntityRentaNix;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Spawns a chaos wither beside the face of the block it is used on.
 */
public class ItemChaosEgg extends Item {
    public ItemChaosEgg() {
        this.func_77655_b("chaos_egg");
        this.func_77637_a(rentanix.Chaostabs);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return spawnBeside(new EntityRentaNix(worldIn), player, worldIn, pos, hand, facing);
    }

    /**
     * Places the entity on the server and takes one egg from the stack unless the player is
     * creative.
     */
    static EnumActionResult spawnBeside(Entity entity, EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing) {
        if (!worldIn.field_72995_K) {
            BlockPos spawnPos = pos.func_177972_a(facing);
            entity.func_70012_b(spawnPos.func_177958_n() + 0.5D, spawnPos.func_177956_o(), spawnPos.func_177952_p() + 0.5D, player.field_70177_z, 0.0F);
            worldIn.func_72838_d(entity);
            if (!player.field_71075_bZ.field_75098_d) {
                ItemStack stack = player.func_184586_b(hand);
                stack.func_190918_g(1);
            }
        }
        return EnumActionResult.SUCCESS;
    }
}
