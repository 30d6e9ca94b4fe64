// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_190931_a = new Item().func_77655_b("air");
    public static final Item field_151045_i = new Item().func_77655_b("diamond");
    public static final Item field_151153_ao = new Item().func_77655_b("appleGold");
}
