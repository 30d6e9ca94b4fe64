/*
 * Describes a mod container with fixed metadata and subscribes it to the event bus passed to
 * registerBus, which is what makes the preInit and init handlers fire. preInit stores the mod log
 * in log; init has no body.
 */
package com.rentanix.core;

import java.util.Arrays;

import net.minecraftforge.fml.common.DummyModContainer;
import net.minecraftforge.fml.common.LoadController;
import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.logging.log4j.Logger;

public class ChaosContainer extends DummyModContainer{
	/**
	 * Stays null until preInit has run.
	 */
	private Logger log;
	
	public ChaosContainer(){
		super(new ModMetadata());
		final ModMetadata meta = getMetadata();
		meta.modId = "ChaosCore";
		meta.name = "ChaosCore";
		meta.version = "1.0.4";
		meta.authorList = Arrays.asList(new String[]{"ExampleAuthor"});
		meta.description = "ChaosCore";
		meta.url = "";
	}
	
	@Override
	public boolean registerBus(EventBus bus, LoadController controller) {
		// Registering this instance is what lets the bus call the @SubscribeEvent methods below.
		bus.register(this);
		return true;
		
	}
	
	 @SubscribeEvent
	  public void preInit(FMLPreInitializationEvent ev)
	  {
	    this.log = ev.getModLog();
	  }
	  
	  @SubscribeEvent
	  public void init(FMLInitializationEvent ev)
	  {
	      
	  }
}
