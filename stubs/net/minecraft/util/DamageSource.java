// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public static DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();
    public static DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();

    public DamageSource(String damageType) {
    }

    public static DamageSource func_76365_a(EntityPlayer player) { return new EntityDamageSource("player", player); }
    public static DamageSource func_76356_a(Entity source, Entity thrower) { return new EntityDamageSource("thrown", thrower); }
    public static DamageSource func_76353_a(Entity arrow, Entity shooter) { return new EntityDamageSource("arrow", shooter); }

    public DamageSource func_76348_h() { return this; }
    public DamageSource func_76359_i() { return this; }
    public DamageSource func_82726_p() { return this; }
    public DamageSource func_151518_m() { return this; }

    /** The entity that caused the damage, or null. */
    public Entity func_76346_g() { return null; }
}
