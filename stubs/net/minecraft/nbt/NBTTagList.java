// Stand-in for the game's NBTTagList.
package net.minecraft.nbt;

import java.util.ArrayList;

public class NBTTagList extends ArrayList<NBTTagString> {
    public void func_74742_a(NBTTagString tag) { add(tag); }
    public int func_74745_c() { return size(); }
    /**
     * A bad index throws here, unlike the game.
     */
    public String func_150307_f(int index) { return get(index).func_150285_a_(); }
}
