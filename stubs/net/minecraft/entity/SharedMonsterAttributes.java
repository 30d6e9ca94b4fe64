// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

public class SharedMonsterAttributes {
    public static final IAttribute field_111267_a = new RangedAttribute(20.0D, 0.0D, 1024.0D);
    public static final IAttribute field_111265_b = new RangedAttribute(32.0D, 0.0D, Double.MAX_VALUE);
    public static final IAttribute field_111266_c = new RangedAttribute(0.0D, 0.0D, Double.MAX_VALUE);
    public static final IAttribute field_111263_d = new RangedAttribute(0.7D, 0.0D, Double.MAX_VALUE);
    public static final IAttribute field_188791_g = new RangedAttribute(0.0D, 0.0D, Double.MAX_VALUE);
}
