// Stands in for Forge's FMLLaunchHandler: this host is a client.
package net.minecraftforge.fml.relauncher;

public class FMLLaunchHandler {
    public static Side side() {
        return Side.CLIENT;
    }
}
