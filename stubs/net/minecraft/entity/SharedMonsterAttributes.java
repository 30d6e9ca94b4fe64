// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

public class SharedMonsterAttributes {
    public static final IAttribute field_111267_a = new RangedAttribute("generic.maxHealth", 20.0D);
    public static final IAttribute field_111265_b = new RangedAttribute("generic.followRange", 32.0D);
    public static final IAttribute field_111266_c = new RangedAttribute("generic.knockbackResistance", 0.0D);
    public static final IAttribute field_111263_d = new RangedAttribute("generic.movementSpeed", 0.7D);
    public static final IAttribute field_188791_g = new RangedAttribute("generic.armor", 0.0D);
}
