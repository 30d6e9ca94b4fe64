// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
    public ModelBiped() {
    }

    public ModelBiped(float modelSize) {
    }
}
