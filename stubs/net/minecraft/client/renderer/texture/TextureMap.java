// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureMap {
    public TextureAtlasSprite func_174942_a(ResourceLocation location) { return new TextureAtlasSprite(); }
}
