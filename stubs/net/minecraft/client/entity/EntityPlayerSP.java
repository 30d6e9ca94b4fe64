// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.client.entity;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
    public final NetHandlerPlayClient field_71174_a = new NetHandlerPlayClient();

    public EntityPlayerSP(World worldIn, String name) {
        super(worldIn, name);
    }

    public void func_71150_b(float health) {
        this.func_70606_j(health);
    }
}
