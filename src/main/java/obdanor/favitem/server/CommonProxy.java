/*
 * Keeps each player's favorites on the server as a string-tag list named "favitem" in the player's
 * entity NBT, one entry per inventory slot. A FavUpdatePacket from the client sets one entry; at
 * login every stored entry goes back over FavItem.NETWORK.
 */
package obdanor.favitem.server;

import obdanor.favitem.FavItem;
import obdanor.favitem.Utils;
import obdanor.favitem.network.FavUpdatePacket;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * The server side: each player's favorites, kept in the player's NBT and sent at login.
 */
public class CommonProxy implements IMessageHandler<FavUpdatePacket, IMessage> {
    // No server settings.
    public void loadConfig(Configuration config) {}

    public void registerListeners() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    private static String[] getFavoritedSlots(EntityPlayer player) {
        // Type 8 is the NBT string tag; when no such list exists the result is empty, and so is
        // the array.
        return Utils.readFavoritedSlots(player.getEntityData().func_150295_c("favitem", 8));
    }

    @Override
    public IMessage onMessage(FavUpdatePacket message, MessageContext ctx) {
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        // The array only grows: 4 stored slots and a packet for slot 6 give 7, with slots 4 and 5
        // null; a null id clears one and is written as an empty string.
        String[] slots = Utils.setFavorite(getFavoritedSlots(player), message.slot, message.id);
        player.getEntityData().func_74782_a("favitem", Utils.writeFavoritedSlots(slots));
        return null;
    }

    @SubscribeEvent
    public void login(PlayerEvent.PlayerLoggedInEvent e) {
        String[] slots = getFavoritedSlots(e.player);
        // At least one, so a player without favorites learns that the server has the mod.
        for(int slot = 0; slot < Math.max(slots.length, 1); slot++) {
            FavItem.NETWORK.sendTo(new FavUpdatePacket(slot, slot < slots.length ? slots[slot] : null), (EntityPlayerMP)e.player);
        }
    }
}
