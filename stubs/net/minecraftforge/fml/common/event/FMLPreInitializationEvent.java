// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraftforge.fml.common.event;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraftforge.fml.common.eventhandler.Event;

public class FMLPreInitializationEvent extends Event {
    private final String modId;

    public FMLPreInitializationEvent(String modId) {
        this.modId = modId;
    }

    public Logger getModLog() { return LogManager.getLogger(modId); }
}
