// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class DummyModContainer {
    private final ModMetadata md;

    public DummyModContainer(ModMetadata md) {
        this.md = md;
    }

    public ModMetadata getMetadata() { return md; }
    public String getModId() { return md.modId; }
    public String getVersion() { return md.version; }

    /** Whether the container takes part in loading: a dummy does not. */
    public boolean registerBus(EventBus bus, LoadController controller) { return false; }
}
