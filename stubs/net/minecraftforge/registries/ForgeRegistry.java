// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** A registry of entries by registry name, in the order they were registered. */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<ResourceLocation, V>();

    public void register(V value) {
        if (value.getRegistryName() == null) throw new IllegalArgumentException("No registry name for " + value);
        if (entries.containsKey(value.getRegistryName())) throw new IllegalArgumentException("Duplicate registry name " + value.getRegistryName());
        entries.put(value.getRegistryName(), value);
    }

    public V getValue(ResourceLocation key) { return entries.get(key); }

    public Map<ResourceLocation, V> getEntries() { return entries; }
}
