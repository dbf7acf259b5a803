package obdanor.favitem.server;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

/**
 * The proxy on a dedicated server; ClientProxy extends it on the client.
 */
public class CommonProxy {
    /**
     * The server has no settings of its own.
     */
    public void loadConfig(Configuration config) {}

    public void registerListeners() {
        MinecraftForge.EVENT_BUS.register(new ServerStorage());
    }
}
