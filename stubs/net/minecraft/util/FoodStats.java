// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.util;

public class FoodStats {
    private int foodLevel = 20;

    public void func_75122_a(int foodLevelIn, float foodSaturationModifier) {
        this.foodLevel = Math.min(foodLevelIn + this.foodLevel, 20);
    }

    public int func_75116_a() { return foodLevel; }
    public void func_75114_a(int foodLevel) { this.foodLevel = foodLevel; }
}
