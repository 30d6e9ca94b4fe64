package com.rentanix.proxy;

import com.rentanix.rentanix;
import com.rentanix.Exception.NoException;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy {
    /**
     * Items and their models, and the renderers, exist on the client only.
     */
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);
        rentanix.registryItem();
        rentanix.registryRender();
        NoException.getInstance().setDefaultUnCachExceptionHandler();
    }

    public static boolean isClient() {
        return rentanix.proxy instanceof ClientProxy;
    }
}
