/*
 * Registers the mod's entities and its three potions in pre-initialization, which runs on the
 * dedicated server and, through super.preInit, on the client too; init and postInit are empty
 * hooks.
 */
package com.rentanix.proxy;

import com.rentanix.rentanix;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * The dedicated server's proxy; the client's extends it. Entities and potions are common to both
 * sides.
 */
public class CommonProxy {
    public void preInit(FMLPreInitializationEvent event) {
        rentanix.registryEntity();
        ForgeRegistries.POTIONS.register(rentanix.SILLY.setRegistryName(rentanix.MODID, "silly"));
        ForgeRegistries.POTIONS.register(rentanix.INVINCIBLE.setRegistryName(rentanix.MODID, "invincible"));
        // DEATH is keyed "ondeath", not "death", and the tests look it up under that name.
        ForgeRegistries.POTIONS.register(rentanix.DEATH.setRegistryName(rentanix.MODID, "ondeath"));
    }

    public void init(FMLInitializationEvent event) {
    }

    public void postInit(FMLPostInitializationEvent event) {
    }
}
