// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;

public class LayerBipedArmor implements LayerRenderer<EntityLivingBase> {
    public ModelBiped field_177189_c, field_177186_d;

    public LayerBipedArmor(RenderLivingBase<?> rendererIn) {
        this.func_177177_a();
    }

    protected void func_177177_a() {
    }
}
