// Stand-in for the game's EntityPlayer.
package net.minecraft.entity.player;

import net.minecraft.inventory.Container;
import net.minecraft.nbt.NBTTagCompound;

public class EntityPlayer {
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    /**
     * Null until a screen opens; the game's starts as the player's own container.
     */
    public Container field_71070_bA;
    public boolean field_70128_L;
    public int field_70173_aa;
    final NBTTagCompound entityData = new NBTTagCompound();
    public NBTTagCompound getEntityData() { return entityData; }
}
