// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.util;

import com.google.common.base.Predicate;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class EntitySelectors {
    /** Everything but spectating players. */
    public static final Predicate<Entity> field_180132_d = entity -> !(entity instanceof EntityPlayer && ((EntityPlayer) entity).func_175149_v());
}
