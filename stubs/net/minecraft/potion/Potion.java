// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.potion;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
    private final boolean isBadEffect;
    private String name = "";

    public Potion(boolean isBadEffectIn, int liquidColorIn) {
        this.isBadEffect = isBadEffectIn;
    }

    protected Potion func_76399_b(int x, int y) {
        return this;
    }

    public Potion func_76390_b(String nameIn) {
        this.name = nameIn;
        return this;
    }

    public String func_76393_a() { return name; }
    public boolean func_76398_f() { return isBadEffect; }
}
