// Stand-in for the game's Slot.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
    public final InventoryBasic field_75224_c;
    final int slotIndex;
    public final int field_75223_e;
    public final int field_75221_f;
    /**
     * No slotNumber here; the game's container gives each slot one.
     */
    public Slot(InventoryBasic inventory, int index, int x, int y) {
        field_75224_c = inventory;
        slotIndex = index;
        field_75223_e = x;
        field_75221_f = y;
    }
    public int getSlotIndex() { return slotIndex; }
    public ItemStack func_75211_c() { return field_75224_c.func_70301_a(slotIndex); }
    public boolean func_75216_d() { return !func_75211_c().func_190926_b(); }
}
