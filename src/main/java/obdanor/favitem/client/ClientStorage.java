/*
 * Keeps the favorited slots for each server. The array itself lives in FavHandler.FAVORITED_SLOTS;
 * this class loads it, sends it and saves it. On connect it clears the flags and loads the saved
 * file for the server's ip. Each change goes through markDirty: once a FavUpdatePacket has shown
 * that the server has the mod, the slot is sent to the server. Otherwise the data is marked dirty,
 * and unload writes it to a compressed NBT file. SERVER_IP, SERVER_HAS_MOD and SERVER_DATA_DIRTY
 * are shared static state that connect resets.
 */
package obdanor.favitem.client;

import obdanor.favitem.FavItem;
import obdanor.favitem.Utils;
import obdanor.favitem.network.FavUpdatePacket;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The ClientStorage class manages all favorites and saves them locally for each server client connects to
 *
 */
@SideOnly(Side.CLIENT)
public class ClientStorage implements IMessageHandler<FavUpdatePacket, IMessage> {
    public static String SERVER_IP = null;
    public static boolean SERVER_HAS_MOD = false;
    /**
     * Set when a change could not be sent to the server. Cleared on connect and after a successful
     * write in unload.
     */
    private static boolean SERVER_DATA_DIRTY = false;

    private static File SAVE_DIRECTORY;

    /**
     * The folder is created on the first call, even when ip is null. A null ip returns null so
     * callers skip reading or writing. Files are named "<ip>.dat".
     */
    private static File getSaveForServer(String ip) {
        if(SAVE_DIRECTORY == null) {
            SAVE_DIRECTORY = new File(Minecraft.func_71410_x().field_71412_D, "favitem");
            SAVE_DIRECTORY.mkdirs();
        }

        if(ip == null)return null;

        return new File(SAVE_DIRECTORY, ip+".dat");
    }

    /**
     * Writes the array of favorited items to file
     * @param server The server's ServerData
     * @param slots The favorites array
     */
    private static void writeToFile(ServerData server, String[] slots) {
        File file = getSaveForServer(server.field_78845_b);
        if(file == null)return;

        NBTTagCompound comp = new NBTTagCompound();

        // Stored under the "favorite" key, which readFromFile reads back.
        comp.func_74782_a("favorite", Utils.writeFavoritedSlots(slots));

        try {
            CompressedStreamTools.func_74795_b(comp, file);
        }catch(Exception ex) {
            FavItem.LOG.warn("Could not save favorited items for this server", ex);
        }
    }

    /**
     * Reads the array of favorited items from file
     * @param ip The server's IP
     * @return The favorites array from file
     */
    private static String[] readFromFile(String ip) {
        File file = getSaveForServer(ip);
        // A missing file, or any read or cast failure below, yields null, which setFavoritedSlots
        // turns into an empty array.
        if(file == null || !file.exists())return null;

        try {
            NBTTagCompound comp = CompressedStreamTools.func_74797_a(file);
            NBTTagList list = (NBTTagList)comp.func_74781_a("favorite");
            return Utils.readFavoritedSlots(list);
        }catch(Exception ex) {
            FavItem.LOG.warn("Could not load favorited items for this server", ex);
        }

        return null;
    }

    public static void markDirty(int slot) {
        FavItem.LOG.debug("Updating slot {}", slot);
        Minecraft mc = Minecraft.func_71410_x();

        ServerData data = mc.func_147104_D();

        // Because && binds tighter than ||, this reads as (data != null and its ip differs from
        // SERVER_IP) or the server lacks the mod. In either case the change stays local until
        // unload saves it.
        if(data != null && !data.field_78845_b.equals(SERVER_IP) || !SERVER_HAS_MOD) {
            SERVER_DATA_DIRTY = true;
            return;
        }

        // slot must be a valid index of the array here, since favs[slot] is read without a bounds
        // check.
        String[] favs = getFavoritedSlots();
        FavItem.NETWORK.sendToServer(new FavUpdatePacket(slot, favs[slot]));
    }

    public static String[] getFavoritedSlots() {
        return FavHandler.FAVORITED_SLOTS;
    }

    public static void setFavoritedSlots(String[] slots) {
        // Storing an empty array rather than null keeps FavHandler's length checks working.
        if(slots == null)slots = new String[0];
        FavHandler.FAVORITED_SLOTS = slots;
    }

    public static void setFavoritedSlot(int slot, String id) {
        setFavoritedSlots(Utils.setFavorite(getFavoritedSlots(), slot, id));
    }

    // Only a server with the mod sends favorites.
    @Override
    public IMessage onMessage(FavUpdatePacket message, MessageContext ctx) {
        // From here on, markDirty sends changes to the server instead of leaving them for the
        // file.
        SERVER_HAS_MOD = true;
        setFavoritedSlot(message.slot, message.id);
        return null;
    }

    @SubscribeEvent
    public void connect(FMLNetworkEvent.ClientConnectedToServerEvent e) {
        Minecraft mc = Minecraft.func_71410_x();
        ServerData data = mc.func_147104_D();
        SERVER_HAS_MOD = false;
        // The flags are reset before loading so that state from the previous server does not carry
        // over.
        SERVER_IP = data == null ? null : data.field_78845_b;
        SERVER_DATA_DIRTY = false;

        setFavoritedSlots(readFromFile(SERVER_IP));
    }

    @SubscribeEvent
    public void unload(WorldEvent.Unload e) {
        if(!SERVER_DATA_DIRTY)return; // Not dirty? do nothing
        if(!e.getWorld().field_72995_K)return; // Not client? do nothing

        Minecraft mc = Minecraft.func_71410_x();
        ServerData data = mc.func_147104_D();

        // Don't save on server with mod
        if(data != null && (!data.field_78845_b.equals(SERVER_IP) || !SERVER_HAS_MOD)) {
            // Clearing the flag after the write keeps later unload events from writing the same
            // data again. If the condition fails, the flag stays set.
            writeToFile(data, getFavoritedSlots());
            SERVER_DATA_DIRTY = false;
        }
    }
}
