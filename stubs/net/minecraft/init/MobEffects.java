// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.init;

import net.minecraft.potion.Potion;

/**
 * Every colour is 0 here, unlike the game, which gives each effect its own.
 */
public class MobEffects {
    public static final Potion field_76421_d = new Potion(true, 0).func_76390_b("effect.moveSlowdown");
    public static final Potion field_76419_f = new Potion(true, 0).func_76390_b("effect.digSlowDown");
    public static final Potion field_76440_q = new Potion(true, 0).func_76390_b("effect.blindness");
    public static final Potion field_76439_r = new Potion(false, 0).func_76390_b("effect.nightVision");
    public static final Potion field_76438_s = new Potion(true, 0).func_76390_b("effect.hunger");
    public static final Potion field_76437_t = new Potion(true, 0).func_76390_b("effect.weakness");
    public static final Potion field_82731_v = new Potion(true, 0).func_76390_b("effect.wither");
}
