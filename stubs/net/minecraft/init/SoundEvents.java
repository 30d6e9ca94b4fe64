// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187798_ea = new SoundEvent();
    public static final SoundEvent field_187800_eb = new SoundEvent();
    public static final SoundEvent field_187925_gy = new SoundEvent();
}
