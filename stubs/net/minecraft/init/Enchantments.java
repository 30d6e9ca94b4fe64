// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

public class Enchantments {
    public static final Enchantment field_185304_p = new Enchantment();
    public static final Enchantment field_185305_q = new Enchantment();
    public static final Enchantment field_185308_t = new Enchantment();
}
