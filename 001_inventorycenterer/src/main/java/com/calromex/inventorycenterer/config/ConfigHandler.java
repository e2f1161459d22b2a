/*
 * Owns the single Forge Configuration and copies its values into the ConfigElement constants. init
 * must run before loadConfig or the config screen uses config, since both read it without a null
 * check.
 */
package com.calromex.inventorycenterer.config;

import java.io.File;

import net.minecraft.util.StatCollector;
import net.minecraftforge.common.config.Configuration;

public class ConfigHandler {

	public static Configuration config = null;

	public static void init(File file) {
		// Later calls are ignored, so the file passed on the first call stays in use.
		if (config == null) {
			config = new Configuration(file);

			for (Category category : Category.values()) {
				config.setCategoryLanguageKey(category.key(), category.getLanguageKey());
				config.setCategoryComment(category.key(), StatCollector.func_74838_a(category.getCommentLanguageKey()));
			}

			loadConfig();
		}
	}

	/**
	 * Loads configuration options from config file.
	 **/
	public static void loadConfig() {

		for (ConfigElement configElement : ConfigElement.values()) {

			if (configElement.isBoolean()) {
				configElement.setValue(
						config.getBoolean(
								configElement.key(),
								configElement.getCategory(),
								configElement.booleanDefaultValue,
								StatCollector.func_74838_a(configElement.getDescription()),
								configElement.getLanguageKey()));
			}
		}

		// The file is written back only when the Configuration reports a change.
		if (config.hasChanged())
			config.save();
	}
}
