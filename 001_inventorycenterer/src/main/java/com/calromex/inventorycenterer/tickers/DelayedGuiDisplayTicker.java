/*
 * Defers opening a screen by counting client ticks. The constructor both sets the countdown and
 * subscribes the instance, so creating one is all it takes to schedule the screen.
 */
package com.calromex.inventorycenterer.tickers;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Shows a screen once the given number of client ticks has passed, then unregisters itself.
 */
public class DelayedGuiDisplayTicker {

	private int ticksLeft;
	private final GuiScreen screen;

	public DelayedGuiDisplayTicker(int delayTicks, GuiScreen screen) {
		this.ticksLeft = delayTicks;
		this.screen = screen;
		FMLCommonHandler.instance().bus().register(this);
	}

	@SubscribeEvent
	public void onTick(TickEvent.ClientTickEvent event) {
		// Only the END phase counts, so each tick decrements once. A delay of 10 opens the screen
		// at the end of the tenth tick, and a delay of 0 or less opens it at the end of the first.
		if(event.phase == TickEvent.Phase.END && --ticksLeft <= 0) {
			// Unregistering before opening stops any later tick from opening the screen again.
			FMLCommonHandler.instance().bus().unregister(this);
			Minecraft.func_71410_x().func_147108_a(screen);
		}
	}
}
