/*
 * Renderer for any EntityRentaNixBase: it uses the game's wither model built with 0.0F and a
 * shadow size of 1.0, and hands back one fixed texture, so both variants look alike.
 */
package com.rentanix.model.Render;

import com.rentanix.entity.EntityRentaNixBase;

import net.minecraft.client.model.ModelWither;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

/**
 * Draws both chaos withers with the wither model and the game's wither texture.
 */
public class RenderRentaNix extends RenderLiving<EntityRentaNixBase> {
    private static final ResourceLocation WITHER_TEXTURES = new ResourceLocation("textures/entity/wither/wither.png");

    public RenderRentaNix(RenderManager renderManagerIn) {
        super(renderManagerIn, new ModelWither(0.0F), 1.0F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityRentaNixBase entity) {
        // The same shared location object is returned on every call, whatever the entity's state.
        return WITHER_TEXTURES;
    }
}
