/*
 * Describes each config option and keeps its current value as mutable state on the enum constant,
 * shared across the mod. ConfigHandler.loadConfig reads each boolean option from the file and
 * stores it with setValue. InventoryRenderTicket then reads ENABLE through getBooleanValue.
 */
package com.calromex.inventorycenterer.config;

import net.minecraftforge.common.config.Property;

public enum ConfigElement {

	/**
	 * Placed in the FLAGS category, enabled by default, and stored as a boolean property.
	 */
	ENABLE("enable", Category.FLAGS.key(), true, "config.enable", Property.Type.BOOLEAN);

	private final String			key;
	private final String			category;
	private final String			languageKey;
	private final Property.Type		propertyType;
	private final String[]			validStrings;
	
	public final boolean			booleanDefaultValue;
	/**
	 * Stays false until loadConfig stores the value read from the file.
	 */
	private boolean					booleanValue;
	
	private int						intValue;

	private ConfigElement(String key, String category, boolean defaultValue, String languageKey, Property.Type propertyType, String[] validStrings) {
		this.key = key;
		this.category = category;
		booleanDefaultValue = defaultValue;
		this.languageKey = languageKey;
		this.propertyType = propertyType;
		this.validStrings = validStrings;
	}

	private ConfigElement(String key, String category, boolean defaultValue, String languageKey, Property.Type propertyType) {
		this(key, category, defaultValue, languageKey, propertyType, new String[0]);
	}

	/**
	 * Options built with this constructor fall into the "general" category. Both shorter
	 * constructors pass an empty validStrings array.
	 */
	private ConfigElement(String key, boolean defaultValue, String languageKey, Property.Type propertyType) {
		this(key, "general", defaultValue, languageKey, propertyType, new String[0]);
	}

	public String key() {
		return key;
	}

	public String getCategory() {
		return category;
	}

	public String getLanguageKey() {
		return languageKey;
	}

	public String getDescription() {
		return languageKey + ".description";
	}

	public Property.Type getPropertyType() {
		return propertyType;
	}

	public String[] getValidStrings() {
		return validStrings;
	}

	public boolean isBoolean() {
		return propertyType.equals(Property.Type.BOOLEAN);
	}
	
	public boolean getBooleanValue() {
		return booleanValue;
	}
	
	public void setValue(boolean value) {
		booleanValue = value;
	}
}
