// Stand-in for the game's Item.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Item {
    final String id;
    public Item(String id) { this.id = id; }
    /**
     * Always gives the "minecraft" domain, unlike Forge, which gives the name the item was
     * registered under.
     */
    public ResourceLocation getRegistryName() { return new ResourceLocation("minecraft", id); }
    @Override
    public String toString() { return id; }
}
