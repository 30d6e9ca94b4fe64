// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraftforge.fml.common.registry;

import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraftforge.registries.ForgeRegistry;

public class ForgeRegistries {
    public static ForgeRegistry<Item> ITEMS;
    public static ForgeRegistry<EntityEntry> ENTITIES;
    public static ForgeRegistry<Potion> POTIONS;

    static {
        reset();
    }

    /** Empties every registry, as a new game starts. */
    public static void reset() {
        ITEMS = new ForgeRegistry<Item>();
        ENTITIES = new ForgeRegistry<EntityEntry>();
        POTIONS = new ForgeRegistry<Potion>();
    }
}
