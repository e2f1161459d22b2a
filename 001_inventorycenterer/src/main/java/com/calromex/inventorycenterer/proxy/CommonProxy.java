/*
 * Shared life-cycle base: pre-init gives the loader's suggested config file to ConfigHandler, and
 * the init and post-init steps are left empty for subclasses to fill.
 */
package com.calromex.inventorycenterer.proxy;

import com.calromex.inventorycenterer.config.ConfigHandler;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public abstract class CommonProxy implements IProxy {

	@Override
	public void preInit(FMLPreInitializationEvent preInitEvent) {
		// This runs at pre-init, so ConfigHandler has its file before any init override runs.
		ConfigHandler.init(preInitEvent.getSuggestedConfigurationFile());
	}

	@Override
	public void init(FMLInitializationEvent initEvent) {
	}

	@Override
	public void postInit(FMLPostInitializationEvent postInitEvent) {
	}
}
