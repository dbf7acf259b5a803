// Stand-in for the game's InventoryPlayer.
package net.minecraft.entity.player;

import java.util.List;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

public class InventoryPlayer extends InventoryBasic {
    /**
     * Views into one 41-stack list; the game keeps separate main, armor and offhand lists.
     */
    public final List<ItemStack> field_70462_a = stacks.subList(0, 36);
    public final List<ItemStack> field_70460_b = stacks.subList(36, 40);
    public int field_70461_c;
    // The stack on the cursor.
    public ItemStack field_70457_g = ItemStack.field_190927_a;
    public InventoryPlayer() { super(41); }
    public int func_70302_i_() { return stacks.size(); }
    public boolean func_191420_l() { return stacks.stream().allMatch(ItemStack::func_190926_b); }
}
