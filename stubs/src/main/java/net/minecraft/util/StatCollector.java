// Stand-in for Minecraft's StatCollector: a key's value from the language files loaded at start.
package net.minecraft.util;

import net.minecraft.client.main.Main;

public class StatCollector {

    public static String func_74838_a(String key) {
        String value = Main.translations.get(key);
        return value != null ? value : key;
    }
}
