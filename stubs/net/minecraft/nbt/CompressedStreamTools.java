// Stand-in for the game's CompressedStreamTools.
package net.minecraft.nbt;

import java.io.*;

public class CompressedStreamTools {
    /**
     * This uses Java serialization, but the game writes the NBT binary format.
     */
    public static void func_74795_b(NBTTagCompound compound, File file) throws Exception {
        try(ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(compound);
        }
    }
    public static NBTTagCompound func_74797_a(File file) throws Exception {
        try(ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (NBTTagCompound)in.readObject();
        }
    }
}
