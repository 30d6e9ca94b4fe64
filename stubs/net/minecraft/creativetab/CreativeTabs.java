// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    private final String tabLabel;
    private ItemStack iconItemStack;

    public CreativeTabs(String label) {
        this.tabLabel = label;
    }

    public String func_78013_b() { return tabLabel; }

    public abstract ItemStack func_78016_d();

    /** The icon is built the first time it is asked for. */
    public ItemStack func_151244_d() {
        if (iconItemStack == null) iconItemStack = func_78016_d();
        return iconItemStack;
    }
}
