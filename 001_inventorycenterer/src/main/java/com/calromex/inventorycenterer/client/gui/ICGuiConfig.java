/*
 * Builds Forge's configuration screen for the mod, with one entry for each Category, taken from
 * the shared ConfigHandler configuration.
 */
package com.calromex.inventorycenterer.client.gui;

import com.calromex.inventorycenterer.config.Category;
import com.calromex.inventorycenterer.config.ConfigHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;

public class ICGuiConfig extends GuiConfig {

	public ICGuiConfig(GuiScreen parentScreen) {
		super(parentScreen, getConfigElements(), "InventoryCenterer", false, false, "Inventory Centerer");
	}

	/**
	 * Compiles a list of category elements
	 * 
	 * @return List<IConfigElement>
	 */
	private static List<IConfigElement> getConfigElements() {
		// ConfigElement here is Forge's class, not the mod's enum of the same name.
		// ConfigHandler.init must have run already, because config is read here without a check.
		List<IConfigElement> list = new ArrayList<IConfigElement>();

		for (Category category : Category.values()) {
			list.add(new ConfigElement(ConfigHandler.config.getCategory(category.key())));
		}
		return list;
	}
}
