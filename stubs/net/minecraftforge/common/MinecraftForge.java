// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    /** The game's bus; the loader puts a new one here for each new game. */
    public static EventBus EVENT_BUS = new EventBus();
}
