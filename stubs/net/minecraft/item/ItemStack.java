// Stand-in for the game's ItemStack.
package net.minecraft.item;

import java.util.*;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null);
    final Item item;
    public ItemStack(Item item) { this.item = item; }
    public boolean func_190926_b() { return item == null; }
    public Item func_77973_b() { return item; }
    /**
     * The first line is the registry name here, but the game's first line is the display name.
     */
    public List<String> func_82840_a(EntityPlayer player, boolean advanced) {
        List<String> lines = new ArrayList<>();
        lines.add(item.getRegistryName().toString());
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines));
        return lines;
    }
}
