/*
 * Lists the config categories, each pairing a config key with a language key. The comment key
 * appends ".comment", giving "config.category.flags.comment" for FLAGS.
 */
package com.calromex.inventorycenterer.config;

public enum Category {

	FLAGS("flags", "config.category.flags");
	
	private final String key;
	private final String languageKey;
	
	private Category(String key, String languageKey){
		this.key = key;
		this.languageKey = languageKey;
	}
	
	public String key(){
		return key;
	}

	public String getLanguageKey() {
		return languageKey;
	}
	
	public String getCommentLanguageKey(){
		return languageKey + ".comment";
	}
}
