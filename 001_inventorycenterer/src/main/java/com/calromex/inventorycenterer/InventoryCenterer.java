/*
 * Registers the mod with Forge Mod Loader and forwards its lifecycle events to a side-specific
 * proxy. FML fills instance and proxy before the handlers run, picking the proxy class named in
 * Info for the current side. preInit and init delegate to that proxy, while postInit does nothing.
 * Info holds the compile-time constants that the annotations require.
 */
package com.calromex.inventorycenterer;

import com.calromex.inventorycenterer.InventoryCenterer.Info;
import com.calromex.inventorycenterer.proxy.IProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventHandler;
import net.minecraftforge.fml.common.Mod.Instance;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Inventory Centerer 1.8.9
 */

@Mod(	modid = Info.ID,
		name = Info.NAME,
		version = Info.VERSION,
		dependencies = Info.DEPENDENCIES,
		guiFactory = Info.GUI_FACTORY_CLASS,
		acceptedMinecraftVersions = "[1.8.9]")
public class InventoryCenterer {

	@Instance(Info.ID)
	public static InventoryCenterer instance;

	/**
	 * Holds a ClientProxy on the client and a ServerProxy on a dedicated server, built from the
	 * class names in Info.
	 */
	@SidedProxy(clientSide = Info.PROXY_CLIENT, serverSide = Info.PROXY_SERVER)
	public static IProxy proxy;
	
	@EventHandler
	public void preInit(FMLPreInitializationEvent preInitEvent){
		proxy.preInit(preInitEvent);
	}

	@EventHandler
	public void init(FMLInitializationEvent initEvent) {
		proxy.init(initEvent);
	}

	@EventHandler
	public void postInit(FMLPostInitializationEvent postInitEvent) {
	}

	public static class Info {

		public static final String	ID					= "InventoryCenterer";
		public static final String	NAME				= "Inventory Centerer";
		public static final String	VERSION				= "1.8.9-0.1.1";
		private static final String	PACKAGE				= "com.calromex.inventorycenterer.";
		public static final String	PROXY_CLIENT		= PACKAGE + "proxy.ClientProxy";
		public static final String	PROXY_SERVER		= PACKAGE + "proxy.ServerProxy";
		/**
		 * Forge is required from the given version up; the after: entries only order loading and
		 * do not require those mods to be present.
		 */
		public static final String	DEPENDENCIES		= "required-after:Forge@[11.14.4,);after:Baubles;after:TConstruct;";
		public static final String	GUI_FACTORY_CLASS	= PACKAGE + "client.gui.ICGuiFactory";
	}
}
