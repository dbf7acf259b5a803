// Stand-in for the game's NetHandlerPlayServer.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
    public final EntityPlayerMP field_147369_b;
    /**
     * Unlike the game's, needs no server or connection.
     */
    public NetHandlerPlayServer(EntityPlayerMP player) { field_147369_b = player; }
}
