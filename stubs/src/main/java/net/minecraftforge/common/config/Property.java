// Stand-in for Forge's Property: one named value of a configuration file.
package net.minecraftforge.common.config;

public class Property {

    public enum Type {
        STRING, INTEGER, BOOLEAN, DOUBLE, COLOR, MOD_ID
    }

    final String name;
    final Type type;
    String value;
    String comment;
    String languageKey;
    boolean changed;

    Property(String name, String value, Type type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public boolean getBoolean() {
        // Unparsable text gives false; Forge gives the default.
        return Boolean.parseBoolean(value);
    }

    public void set(boolean value) {
        this.value = String.valueOf(value);
        changed = true;
    }
}
