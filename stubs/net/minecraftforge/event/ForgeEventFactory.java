// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraftforge.event;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** The mob-griefing rule and the destroy-block event: both allow, as the game's defaults do. */
public class ForgeEventFactory {
    public static boolean getMobGriefingEvent(World world, Entity entity) { return true; }
    public static boolean onEntityDestroyBlock(EntityLivingBase entity, BlockPos pos, IBlockState state) { return true; }
}
