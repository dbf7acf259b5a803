// Stands in for the game's Item.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Item {
    private final ResourceLocation name;

    // "diamond_sword" is the game's own "minecraft:diamond_sword".
    public Item(String id) {
        int colon = id.indexOf(':');
        name = new ResourceLocation(colon < 0 ? "minecraft" : id.substring(0, colon), id.substring(colon + 1));
    }

    public ResourceLocation getRegistryName() {
        return name;
    }
}
