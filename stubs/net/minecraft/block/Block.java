// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block {
    private final Material material;
    private final IBlockState defaultState = () -> this;

    public Block(Material material) {
        this.material = material;
    }

    public IBlockState func_176223_P() { return defaultState; }
    public Material func_149688_o(IBlockState state) { return material; }
    public boolean isAir(IBlockState state, World world, BlockPos pos) { return material == Material.field_151579_a; }
    public boolean canEntityDestroy(IBlockState state, World world, BlockPos pos, Entity entity) { return true; }
    public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {}
    public void func_176206_d(World worldIn, BlockPos pos, IBlockState state) {}
    /** Harvest drops are not rebuilt. */
    public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te, ItemStack stack) {}

    /**
     * Clears the block at once, without first calling func_176208_a as the Forge method does
     * before setting air.
     */
    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
        return world.func_175698_g(pos);
    }
}
