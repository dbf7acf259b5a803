// Stand-in for the game's NBTTagString.
package net.minecraft.nbt;

import java.io.Serializable;

public class NBTTagString implements Serializable {
    final String data;
    /**
     * Accepts null, unlike the game's, which rejects it.
     */
    public NBTTagString(String data) { this.data = data; }
    public String func_150285_a_() { return data; }
}
