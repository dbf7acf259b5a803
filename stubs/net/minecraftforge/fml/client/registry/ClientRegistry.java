// Stand-in for Forge's ClientRegistry.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    /**
     * Forge appends to gameSettings.keyBindings instead.
     */
    public static void registerKeyBinding(KeyBinding key) { Minecraft.func_71410_x().controls.add(key); }
}
