// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
    Block func_177230_c();
}
