// Stands in for the game's EntityPlayerMP, the player on the server side.
package net.minecraft.entity.player;

public class EntityPlayerMP extends EntityPlayer {
}
