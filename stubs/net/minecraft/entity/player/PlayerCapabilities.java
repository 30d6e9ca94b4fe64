// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75102_a, field_75100_b, field_75101_c, field_75098_d;
    private float flySpeed = 0.05F;

    public void func_82877_b(float speed) { this.flySpeed = speed; }
    public float func_75093_a() { return flySpeed; }
    public void func_75092_a(float speed) {}
}
