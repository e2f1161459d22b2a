/*
 * Client start-up: on init it registers the render ticker once and subscribes this proxy to the
 * event bus, so that config-screen saves reload the settings. It also adds the client command.
 * Pre-init is inherited from CommonProxy, which hands the config file to ConfigHandler.
 */
package com.calromex.inventorycenterer.proxy;

import com.calromex.inventorycenterer.InventoryCenterer.Info;
import com.calromex.inventorycenterer.commands.CommandInventoryCenterer;
import com.calromex.inventorycenterer.config.ConfigHandler;
import com.calromex.inventorycenterer.tickers.InventoryRenderTicket;

import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ClientProxy extends CommonProxy {

	@Override
	public void init(FMLInitializationEvent initEvent) {
		// Checked so that a repeated init does not register a second ticker.
		if(!InventoryRenderTicket.isRegistered()) {
			FMLCommonHandler.instance().bus().register(new InventoryRenderTicket());
		}
		// Without this registration, onConfigChanged would never be called.
		FMLCommonHandler.instance().bus().register(this);
		ClientCommandHandler.instance.func_71560_a(new CommandInventoryCenterer());
	}

	/**
	 * The config screen's Done: reads the changed values into ConfigElement and saves the file.
	 */
	@SubscribeEvent
	public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
		// The event fires for every mod's config screen, so only this mod's ID triggers a reload.
		if(event.modID.equals(Info.ID)) {
			ConfigHandler.loadConfig();
		}
	}
}
