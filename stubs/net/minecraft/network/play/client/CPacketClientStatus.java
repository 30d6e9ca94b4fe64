// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

public class CPacketClientStatus implements Packet<Object> {
    private final State status;

    public CPacketClientStatus(State status) {
        this.status = status;
    }

    public State func_149435_c() { return status; }

    public enum State { PERFORM_RESPAWN, REQUEST_STATS }
}
