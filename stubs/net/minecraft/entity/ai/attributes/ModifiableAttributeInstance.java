// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance implements IAttributeInstance {
    private final IAttribute attribute;
    private double baseValue;

    public ModifiableAttributeInstance(IAttribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.func_111110_b();
    }

    @Override
    public void func_111128_a(double baseValue) { this.baseValue = baseValue; }

    @Override
    public double func_111125_b() { return baseValue; }

    /** No modifiers in the stand-in, so the value is the base value clamped to the range. */
    @Override
    public double func_111126_e() { return attribute.clamp(baseValue); }
}
