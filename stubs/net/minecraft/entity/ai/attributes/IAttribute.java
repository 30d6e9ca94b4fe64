// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
    /** The stand-in's own: the value clamped to the attribute's range. */
    double clamp(double value);

    double func_111110_b();
}
