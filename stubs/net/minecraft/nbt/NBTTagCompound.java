// Stand-in for the game's NBTTagCompound.
package net.minecraft.nbt;

import java.util.HashMap;

public class NBTTagCompound extends HashMap<String, Object> {
    public void func_74782_a(String key, Object value) { put(key, value); }
    public Object func_74781_a(String key) { return get(key); }
    /**
     * The type argument is ignored here, but the game checks it.
     */
    public NBTTagList func_150295_c(String key, int type) { return (NBTTagList)getOrDefault(key, new NBTTagList()); }
}
