// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.util;

public class ResourceLocation {
    protected final String domain, path;

    public ResourceLocation(String location) {
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
    }

    public ResourceLocation(String domain, String path) {
        // Only the domain is lowercased here; the game's class lowercases the path as well.
        this.domain = domain.toLowerCase();
        this.path = path;
    }

    public String func_110624_b() { return domain; }
    public String func_110623_a() { return path; }

    @Override
    public String toString() { return domain + ":" + path; }

    @Override
    public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }

    @Override
    public int hashCode() { return toString().hashCode(); }
}
