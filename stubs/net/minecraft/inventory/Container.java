// Stand-in for the game's Container.
package net.minecraft.inventory;

import java.util.*;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();
    public int field_75152_c;
    public Slot func_75139_a(int index) { return field_75151_b.get(index); }
    // Swaps the slot's stack with the cursor's.
    public ItemStack func_184996_a(int slotId, int dragType, EntityPlayer player) {
        // Always swaps, ignoring dragType; the game's also picks up, splits or merges by button.
        Slot slot = func_75139_a(slotId);
        ItemStack stack = slot.func_75211_c();
        slot.field_75224_c.func_70299_a(slot.getSlotIndex(), player.field_71071_by.field_70457_g);
        player.field_71071_by.field_70457_g = stack;
        return stack;
    }
}
