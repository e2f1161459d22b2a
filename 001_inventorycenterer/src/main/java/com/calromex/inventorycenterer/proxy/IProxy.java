/*
 * Lifecycle hooks for the side-specific proxies. InventoryCenterer calls preInit and init, while
 * postInit is declared but not invoked there.
 */
package com.calromex.inventorycenterer.proxy;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public interface IProxy {

	void preInit(FMLPreInitializationEvent preInitEvent);

	void init(FMLInitializationEvent initEvent);

	void postInit(FMLPostInitializationEvent postInitEvent);
}
