// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

public class EntityDataManager {
    private final Map<DataParameter<?>, Object> entries = new HashMap<DataParameter<?>, Object>();

    public static <T> DataParameter<T> func_187226_a(Class<?> owner, DataSerializer<T> serializer) {
        return new DataParameter<T>();
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (entries.containsKey(key)) throw new IllegalArgumentException("Duplicate data parameter");
        entries.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!entries.containsKey(key)) throw new IllegalArgumentException("Unknown data parameter");
        return (T) entries.get(key);
    }

    /**
     * No dirty flag is kept and the entity is not told of the change, unlike the game.
     */
    public <T> void func_187227_b(DataParameter<T> key, T value) {
        func_187225_a(key);
        entries.put(key, value);
    }
}
