// Stand-in for the game's ResourceLocation.
package net.minecraft.util;

public class ResourceLocation {
    final String name;
    /**
     * Case is kept as given, but the game lowercases both parts.
     */
    public ResourceLocation(String domain, String path) { name = domain + ":" + path; }
    @Override
    public String toString() { return name; }
}
