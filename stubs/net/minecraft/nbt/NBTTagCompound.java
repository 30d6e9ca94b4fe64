// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<String, Object>();

    public void func_74780_a(String key, double value) { tags.put(key, value); }
    public void func_74768_a(String key, int value) { tags.put(key, value); }
    public boolean func_74764_b(String key) { return tags.containsKey(key); }
    public void func_82580_o(String key) { tags.remove(key); }

    public double func_74769_h(String key) {
        Object value = tags.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0D;
    }

    /**
     * A stored -1.5 gives -1 here by truncation, where the game floors it to -2.
     */
    public int func_74762_e(String key) { return (int) func_74769_h(key); }
}
