// Stand-in for the game's GuiScreen.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen {
    public Minecraft field_146297_k = Minecraft.func_71410_x();
}
