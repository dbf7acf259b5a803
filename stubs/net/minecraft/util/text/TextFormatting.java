// Stand-in for the game's TextFormatting.
package net.minecraft.util.text;

public class TextFormatting {
    public static final String LIGHT_PURPLE = "\u00a7d";
}
