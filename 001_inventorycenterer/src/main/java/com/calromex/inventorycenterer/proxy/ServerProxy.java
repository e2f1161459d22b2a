/*
 * Runs on a dedicated server, where its init only writes a three-line ERROR banner to the log
 * saying the mod belongs on the client.
 */
package com.calromex.inventorycenterer.proxy;

import com.calromex.inventorycenterer.InventoryCenterer.Info;

import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.apache.logging.log4j.Level;

public class ServerProxy extends CommonProxy {
	
	/**
	 * Replaces CommonProxy.init rather than extending it, since super.init is not called.
	 */
	@Override
	public void init(FMLInitializationEvent initEvent) {

		FMLLog.log(Info.ID, Level.ERROR, "**************************************************************************************");
		FMLLog.log(Info.ID, Level.ERROR, "* InventoryCenterer is a CLIENT-ONLY mod. Installing it on your server is pointless. *");
		FMLLog.log(Info.ID, Level.ERROR, "**************************************************************************************");
	}
}
