// Stand-in for the game's World; the host's is the client's.
package net.minecraft.world;

public class World {
    public final boolean field_72995_K = true;
}
