/*
 * Using it on a block builds a new EntityWitherPlayer and passes it to ItemChaosEgg.spawnBeside,
 * which centres it on the block next to the clicked face and turns it to the player's yaw.
 */
package com.rentanix.items;

import com.rentanix.rentanix;
import com.rentanix.entity.EntityWitherPlayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Spawns the wither player. A class of its own: only ItemChaosEgg stacks are "over" when dropped.
 */
public class ItemChaosOtherEgg extends Item {
    public ItemChaosOtherEgg() {
        this.func_77655_b("chaos_otheregg");
        this.func_77637_a(rentanix.Chaostabs);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // A fresh entity is built on every use, client side too, but only the server places it;
        // the result is SUCCESS either way.
        return ItemChaosEgg.spawnBeside(new EntityWitherPlayer(worldIn), player, worldIn, pos, hand, facing);
    }
}
