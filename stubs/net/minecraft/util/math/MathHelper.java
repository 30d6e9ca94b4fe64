// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
    /**
     * Exact sine and cosine here; the game reads both from a lookup table, so it rounds slightly.
     */
    public static float func_76126_a(float value) { return (float) Math.sin(value); }
    public static float func_76134_b(float value) { return (float) Math.cos(value); }
    public static float func_76133_a(double value) { return (float) Math.sqrt(value); }
    public static int func_76128_c(double value) { return (int) Math.floor(value); }
    public static double func_181159_b(double y, double x) { return Math.atan2(y, x); }
    public static float func_76131_a(float value, float min, float max) { return value < min ? min : (value > max ? max : value); }
    public static double func_82716_a(Random random, double min, double max) { return min >= max ? min : random.nextDouble() * (max - min) + min; }

    public static float func_76142_g(float angle) {
        angle %= 360.0F;
        if (angle >= 180.0F) angle -= 360.0F;
        if (angle < -180.0F) angle += 360.0F;
        return angle;
    }
}
