// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class Render<T extends Entity> {
    protected Render(RenderManager renderManager) {
    }

    protected ResourceLocation func_110775_a(T entity) { return null; }
}
