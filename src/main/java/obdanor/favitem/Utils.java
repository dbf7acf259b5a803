package obdanor.favitem;

import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

public class Utils {
    // The registry name, such as "minecraft:diamond_sword".
    public static String getId(Item item) {
        return item.getRegistryName().toString();
    }

    /**
     * Each id stays at its slot's index; an empty string stands for null.
     */
    public static NBTTagList writeFavoritedSlots(String[] slots) {
        NBTTagList list = new NBTTagList();
        for(String id : slots) {
            list.func_74742_a(new NBTTagString(id == null ? "" : id));
        }
        return list;
    }

    public static String[] readFavoritedSlots(NBTTagList list) {
        String[] slots = new String[list.func_74745_c()];
        for(int slot = 0; slot < slots.length; slot++) {
            String id = list.func_150307_f(slot);
            slots[slot] = id.isEmpty() ? null : id;
        }
        return slots;
    }

    /**
     * A copy grown to hold the slot, with the id set.
     */
    public static String[] setFavorite(String[] slots, int slot, String id) {
        String[] copy = Arrays.copyOf(slots, Math.max(slots.length, slot + 1));
        copy[slot] = id;
        return copy;
    }
}
