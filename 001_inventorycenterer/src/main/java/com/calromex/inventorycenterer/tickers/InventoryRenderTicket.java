/*
 * While ENABLE is on, at the start of each render frame this recenters an InventoryEffectRenderer
 * held in mc.field_71462_r. It then lines three of that screen's buttons up with the new guiLeft.
 * ReflectionHelper reads and writes the GUI fields, each passed under two names.
 */
package com.calromex.inventorycenterer.tickers;

import com.calromex.inventorycenterer.config.ConfigElement;
import com.calromex.inventorycenterer.helpers.ReflectionHelper;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.InventoryEffectRenderer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class InventoryRenderTicket{
	
	private Minecraft mc = Minecraft.func_71410_x();
	
	/**
	 * Static, so it reports whether any instance has been built; nothing shown resets it.
	 */
	private static boolean isRegistered = false;
	
	public InventoryRenderTicket() {
		isRegistered = true;
	}
	
	@SubscribeEvent
	public void onTick(TickEvent.RenderTickEvent event) {
		// Only the START phase is handled, so the layout changes before the screen is drawn in
		// that frame.
		if(!event.phase.equals(TickEvent.Phase.START)) {
			return;
		}
		
		if(ConfigElement.ENABLE.getBooleanValue()) {
			if(mc.field_71462_r != null && mc.field_71462_r instanceof InventoryEffectRenderer){
				
				try {
					InventoryEffectRenderer effectRenderer = (InventoryEffectRenderer)mc.field_71462_r;
					
					// Re-center the container when active potion effects have shifted it sideways
					if(ReflectionHelper.getBooleanValue(InventoryEffectRenderer.class, "field_147045_u", "hasActivePotionEffects", effectRenderer, false)) {
						// guiLeft becomes half of field_146294_l minus xSize: with 480 and 176,
						// (480 - 176) / 2 = 152.
						ReflectionHelper.setIntValue(GuiContainer.class, "field_147003_i", "guiLeft", effectRenderer, (effectRenderer.field_146294_l - ReflectionHelper.getIntValue(GuiContainer.class, "field_146999_f", "xSize", effectRenderer, 176)) / 2);
					}
					
					// Buttons whose field_146127_k is 101, 102 or 55 get field_146128_h set from
					// guiLeft as it now stands. With guiLeft 152 and xSize 176 they land at 152,
					// 152 + 176 - 20 = 308 and 152 + 66 = 218.
					List buttonList = ReflectionHelper.getListObject(GuiScreen.class, "field_146292_n", "buttonList", effectRenderer);
					
					for(Object object : buttonList) {
						
						if(object instanceof GuiButton && ((GuiButton)object).field_146127_k == 101) {
							((GuiButton)object).field_146128_h = ReflectionHelper.getIntValue(GuiContainer.class, "field_147003_i", "guiLeft", effectRenderer, (effectRenderer.field_146294_l - ReflectionHelper.getIntValue(GuiContainer.class, "field_146999_f", "xSize", effectRenderer, 176)) / 2);
						} else if(object instanceof GuiButton && ((GuiButton)object).field_146127_k == 102) {
							((GuiButton)object).field_146128_h = ReflectionHelper.getIntValue(GuiContainer.class, "field_147003_i", "guiLeft", effectRenderer, (effectRenderer.field_146294_l - ReflectionHelper.getIntValue(GuiContainer.class, "field_146999_f", "xSize", effectRenderer, 176)) / 2) + ReflectionHelper.getIntValue(GuiContainer.class, "field_146999_f", "xSize", effectRenderer, 176) - 20;
						} else if(object instanceof GuiButton && ((GuiButton)object).field_146127_k == 55) {
							((GuiButton)object).field_146128_h = ReflectionHelper.getIntValue(GuiContainer.class, "field_147003_i", "guiLeft", effectRenderer, (effectRenderer.field_146294_l - ReflectionHelper.getIntValue(GuiContainer.class, "field_146999_f", "xSize", effectRenderer, 176)) / 2) + 66;
						}
					}
				}catch(Throwable e) {
				}
		
			}
		}
	}
	
	public static boolean isRegistered() {
		return isRegistered;
	}
}
