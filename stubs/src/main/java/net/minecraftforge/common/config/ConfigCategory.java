// Stand-in for Forge's ConfigCategory: a name, comment, language key and properties in order.
package net.minecraftforge.common.config;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigCategory {

    final String name;
    String comment;
    String languageKey;
    final Map<String, Property> properties = new LinkedHashMap<String, Property>();

    ConfigCategory(String name) {
        this.name = name;
    }
}
