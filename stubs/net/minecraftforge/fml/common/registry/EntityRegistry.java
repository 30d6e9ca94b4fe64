// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
    private static final EntityRegistry INSTANCE = new EntityRegistry();
    private final Map<Class<? extends Entity>, EntityRegistration> registrations = new HashMap<Class<? extends Entity>, EntityRegistration>();

    public static EntityRegistry instance() { return INSTANCE; }

    public static class EntityRegistration {
        private final Object mod;
        private final int modId;

        EntityRegistration(Object mod, int modId) {
            this.mod = mod;
            this.modId = modId;
        }

        public int getModEntityId() { return modId; }
    }

    /**
     * The tracking range, update frequency and velocity flag are ignored here, while Forge uses
     * them to track the entity.
     */
    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod,
                                         int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        if (mod == null) throw new IllegalArgumentException("No mod instance for entity " + registryName);
        for (EntityRegistration registration : INSTANCE.registrations.values()) {
            if (registration.mod == mod && registration.modId == id) throw new IllegalArgumentException("Duplicate mod entity id " + id);
        }
        ForgeRegistries.ENTITIES.register(new EntityEntry(entityClass, entityName).setRegistryName(registryName.toString()));
        INSTANCE.registrations.put(entityClass, new EntityRegistration(mod, id));
    }

    /**
     * keepLooking is ignored here, so only an exact class matches, while Forge goes on up the
     * superclasses when it is true.
     */
    public EntityRegistration lookupModSpawn(Class<? extends Entity> clazz, boolean keepLooking) { return registrations.get(clazz); }

    public void clear() { registrations.clear(); }
}
