// Stand-in for Forge's ConfigElement: a category as one element, its properties as children.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigElement implements IConfigElement {

    private ConfigCategory category;
    private Property property;

    public ConfigElement(ConfigCategory category) {
        this.category = category;
    }

    private ConfigElement(Property property) {
        this.property = property;
    }

    public List<IConfigElement> getChildElements() {
        List<IConfigElement> children = new ArrayList<IConfigElement>();
        for (Property child : category.properties.values()) children.add(new ConfigElement(child));
        return children;
    }

    public String getLanguageKey() {
        return category != null ? category.languageKey : property.languageKey;
    }

    public Object get() {
        return property.type == Property.Type.BOOLEAN ? (Object) property.getBoolean() : property.value;
    }

    public void set(Object value) {
        // Every value is parsed as a boolean here, whatever the property's type; Forge's element
        // sets it by type.
        property.set(Boolean.parseBoolean(value.toString()));
    }
}
