package com.rentanix.proxy;

import com.rentanix.rentanix;
import com.rentanix.Exception.NoException;
import com.rentanix.event.ChaosUpdateEvent;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy {
    /**
     * Items and their models, the renderers and the event handler, which reaches for the client's
     * Minecraft, exist on the client only.
     */
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);
        rentanix.registryItem();
        rentanix.registryRender();
        MinecraftForge.EVENT_BUS.register(new ChaosUpdateEvent());
        NoException.getInstance().setDefaultUncaughtExceptionHandler();
    }

    public static boolean isClient() {
        return rentanix.proxy instanceof ClientProxy;
    }
}
