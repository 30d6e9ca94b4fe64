// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

/** Keeps the damage sources it is told of; nothing reads them back in the stand-in. */
public class CombatTracker {
    private final List<DamageSource> entries = new ArrayList<DamageSource>();

    public void func_94547_a(DamageSource source, float health, float damage) {
        entries.add(source);
    }
}
