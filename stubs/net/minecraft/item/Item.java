// Stands in for the game's Item; the host's items are the game's own.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Item {
    private final String id;

    public Item(String id) {
        this.id = id;
    }

    public ResourceLocation getRegistryName() {
        return new ResourceLocation("minecraft", id);
    }
}
