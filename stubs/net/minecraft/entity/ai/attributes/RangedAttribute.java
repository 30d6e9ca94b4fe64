// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.entity.ai.attributes;

/** An attribute with a default and a range that its value is clamped to. */
public class RangedAttribute implements IAttribute {
    private final double defaultValue, minimumValue, maximumValue;

    public RangedAttribute(double defaultValue, double minimumValue, double maximumValue) {
        this.defaultValue = defaultValue;
        this.minimumValue = minimumValue;
        this.maximumValue = maximumValue;
    }

    @Override
    public double clamp(double value) { return Math.max(minimumValue, Math.min(value, maximumValue)); }

    @Override
    public double func_111110_b() { return defaultValue; }
}
