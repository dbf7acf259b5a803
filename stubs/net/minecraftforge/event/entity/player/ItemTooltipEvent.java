// Stand-in for Forge's ItemTooltipEvent.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ItemTooltipEvent extends Event {
    final ItemStack stack;
    final EntityPlayer player;
    final List<String> toolTip;
    /**
     * Takes no tooltip flags, unlike Forge's, which also carries them.
     */
    public ItemTooltipEvent(ItemStack stack, EntityPlayer player, List<String> toolTip) {
        this.stack = stack;
        this.player = player;
        this.toolTip = toolTip;
    }
    public ItemStack getItemStack() { return stack; }
    public EntityPlayer getEntityPlayer() { return player; }
    public List<String> getToolTip() { return toolTip; }
}
