// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.network.datasync;

/** A key of the entity data manager; each is its own identity. */
public class DataParameter<T> {
}
