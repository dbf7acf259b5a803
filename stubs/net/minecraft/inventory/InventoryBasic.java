// Stand-in for the game's InventoryBasic.
package net.minecraft.inventory;

import java.util.*;

import net.minecraft.item.ItemStack;

public class InventoryBasic {
    protected final List<ItemStack> stacks;
    public InventoryBasic(int size) { stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.field_190927_a)); }
    public ItemStack func_70301_a(int index) { return stacks.get(index); }
    /**
     * Just sets the stack; the game's also caps its size and marks the inventory dirty.
     */
    public void func_70299_a(int index, ItemStack stack) { stacks.set(index, stack); }
}
