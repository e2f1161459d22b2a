// Stand-in for Forge's Configuration: reads and writes a file in Forge's layout, e.g.
//   flags {
//       # comment
//       B:enable=true
//   }
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {

    private final File file;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        if (!file.exists()) return;
        try {
            ConfigCategory category = null;
            // Only lines starting with B: inside a category are read here; Forge's parser also
            // reads the other type prefixes and nested categories, which this loop drops.
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.endsWith("{")) {
                    category = getCategory(line.substring(0, line.length() - 1).trim());
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && line.startsWith("B:") && line.contains("=")) {
                    String name = line.substring(2, line.indexOf('='));
                    category.properties.put(name, new Property(name, line.substring(line.indexOf('=') + 1), Property.Type.BOOLEAN));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public ConfigCategory getCategory(String category) {
        ConfigCategory found = categories.get(category);
        if (found == null) categories.put(category, found = new ConfigCategory(category));
        return found;
    }

    public void setCategoryComment(String category, String comment) {
        getCategory(category).comment = comment;
    }

    public void setCategoryLanguageKey(String category, String langKey) {
        getCategory(category).languageKey = langKey;
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment, String langKey) {
        ConfigCategory cat = getCategory(category);
        Property property = cat.properties.get(name);
        if (property == null) {
            cat.properties.put(name, property = new Property(name, String.valueOf(defaultValue), Property.Type.BOOLEAN));
            changed = true;
        }
        // Forge's getBoolean appends the default, as " [default: ...]", to the comment it stores;
        // this stub keeps the comment as given.
        property.comment = comment;
        property.languageKey = langKey;
        return property.getBoolean();
    }

    public boolean hasChanged() {
        for (ConfigCategory category : categories.values()) {
            for (Property property : category.properties.values()) {
                if (property.changed) return true;
            }
        }
        return changed;
    }

    public void save() {
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            out.println("# Configuration file");
            for (ConfigCategory category : categories.values()) {
                out.println();
                if (category.comment != null) out.println("# " + category.comment);
                out.println(category.name + " {");
                for (Property property : category.properties.values()) {
                    if (property.comment != null) out.println("    # " + property.comment);
                    // Every property is written with the B: prefix whatever its type, where Forge
                    // writes each type's own prefix.
                    out.println("    B:" + property.name + "=" + property.value);
                    property.changed = false;
                }
                out.println("}");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        changed = false;
    }
}
