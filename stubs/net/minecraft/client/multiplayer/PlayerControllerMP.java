// Stand-in for the game's PlayerControllerMP.
package net.minecraft.client.multiplayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class PlayerControllerMP {
    public ItemStack func_187098_a(int windowId, int slotId, int mouseButton, EntityPlayer player) {
        // Sends the server nothing and ignores windowId; the game's also sends the click.
        return player.field_71070_bA.func_184996_a(slotId, mouseButton, player);
    }
}
