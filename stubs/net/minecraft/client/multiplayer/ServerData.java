// Stand-in for the game's ServerData.
package net.minecraft.client.multiplayer;

public class ServerData {
    public final String field_78845_b;
    public ServerData(String ip) { field_78845_b = ip; }
}
