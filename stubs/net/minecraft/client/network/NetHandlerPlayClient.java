// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.client.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.Packet;

/** No network: the packets sent are kept here. */
public class NetHandlerPlayClient {
    public final List<Packet<?>> sentPackets = new ArrayList<Packet<?>>();

    public void func_147297_a(Packet<?> packet) {
        sentPackets.add(packet);
    }
}
