// Stand-in for Minecraft's ResourceLocation: "domain:path", domain minecraft when none.
package net.minecraft.util;

public class ResourceLocation {

    private final String location;

    public ResourceLocation(String location) {
        // No lowercasing, which the game applies to domain and path.
        this.location = location.contains(":") ? location : "minecraft:" + location;
    }

    @Override
    public String toString() {
        return location;
    }
}
