// Stand-in for the game's KeyBinding.
package net.minecraft.client.settings;

import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyBinding {
    private int keyCode;
    public KeyBinding(String description, KeyConflictContext context, int keyCode, String category) { this.keyCode = keyCode; }
    public int func_151463_i() { return keyCode; }
    public void func_151462_b(int keyCode) { this.keyCode = keyCode; }
    /**
     * Skips the conflict-context and modifier checks that Forge's version makes.
     */
    public boolean isActiveAndMatches(int keyCode) { return keyCode != 0 && keyCode == this.keyCode; }
}
