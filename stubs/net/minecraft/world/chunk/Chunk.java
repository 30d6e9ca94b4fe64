// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.world.chunk;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class Chunk {
    private final World world;

    public Chunk(World world) {
        this.world = world;
    }

    /** Takes the entity out of the chunk, which in the stand-in is the world's lists. */
    public void func_76622_b(Entity entity) {
        world.field_72996_f.remove(entity);
        world.field_73010_i.remove(entity);
    }
}
