// Stands in for the game's CompressedStreamTools: a compound written to a file and read back.
package net.minecraft.nbt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class CompressedStreamTools {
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
