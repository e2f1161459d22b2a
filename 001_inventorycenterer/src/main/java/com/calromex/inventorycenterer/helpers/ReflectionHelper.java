/*
 * Looks up a field declared on a class under either of two names, tried in the given order, and
 * opens it to reflection. Each getter or setter then reads or writes that field on the given
 * instance. When neither name exists, the getters return their default and the setter does
 * nothing. No lookup is cached, so every call repeats the search.
 */
package com.calromex.inventorycenterer.helpers;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Reads and writes the game's private fields: by their SRG name in production, else by their MCP
 * name in a development workspace; the getters return the default when neither is there.
 */
public class ReflectionHelper {

	private static Field findField(Class<?> clazz, String srgName, String mcpName) {
		// The first name that exists wins, so a class declaring both names always resolves to the
		// first one.
		for(String name : new String[] {srgName, mcpName}) {
			try {
				// getDeclaredField sees only fields declared on clazz itself, not inherited ones,
				// so clazz must be the declaring class.
				Field field = clazz.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			} catch(NoSuchFieldException e) {
			}
		}
		// Null tells the callers that neither name was found; they turn it into their default, or
		// skip the write in setIntValue.
		return null;
	}

	public static boolean getBooleanValue(Class<?> clazz, String srgName, String mcpName, Object instance, boolean defaultValue) throws IllegalAccessException {
		Field field = findField(clazz, srgName, mcpName);
		return field == null ? defaultValue : field.getBoolean(instance);
	}

	public static int getIntValue(Class<?> clazz, String srgName, String mcpName, Object instance, int defaultValue) throws IllegalAccessException {
		Field field = findField(clazz, srgName, mcpName);
		return field == null ? defaultValue : field.getInt(instance);
	}

	public static void setIntValue(Class<?> clazz, String srgName, String mcpName, Object instance, int value) throws IllegalAccessException {
		Field field = findField(clazz, srgName, mcpName);
		if(field != null) {
			field.setInt(instance, value);
		}
	}

	public static List getListObject(Class<?> clazz, String srgName, String mcpName, Object instance) throws IllegalAccessException {
		// Passes a null default, so a missing field yields null.
		return getListObject(clazz, srgName, mcpName, instance, null);
	}

	public static List getListObject(Class<?> clazz, String srgName, String mcpName, Object instance, List defaultValue) throws IllegalAccessException {
		Field field = findField(clazz, srgName, mcpName);
		// The cast checks only that the value is a List, not its element type; a field holding any
		// other object throws ClassCastException here.
		return field == null ? defaultValue : (List) field.get(instance);
	}
}
