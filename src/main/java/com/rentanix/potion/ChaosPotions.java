package com.rentanix.potion;

import net.minecraft.potion.Potion;

public class ChaosPotions extends Potion {
    public ChaosPotions(boolean isBadEffectIn, int liquidColorIn) {
        super(isBadEffectIn, liquidColorIn);
    }

    /**
     * Public, so that rentanix can set the icon when it creates the potions.
     */
    @Override
    public Potion func_76399_b(int x, int y) {
        return super.func_76399_b(x, y);
    }
}
