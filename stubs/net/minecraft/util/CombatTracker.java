// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.util;

/** Told of the damage an entity takes; nothing reads it back in the stand-in. */
public class CombatTracker {
    public void func_94547_a(DamageSource source, float health, float damage) {
    }
}
