/*
 * Wires the mod up during FML pre-init: the sided proxy fills a Configuration from the suggested
 * file, the "favitem" channel is opened with CommonProxy handling FavUpdatePacket on the server,
 * and last the proxy registers its listeners. CONFIG and NETWORK are static and stay null until
 * this runs, and the listeners come after NETWORK because CommonProxy's login listener sends on
 * it.
 */
package obdanor.favitem;

import obdanor.favitem.network.FavUpdatePacket;
import obdanor.favitem.server.CommonProxy;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = "favitem", guiFactory = "obdanor.favitem.client.FavItemGuiFactory")
public class FavItem {
    public static final Logger LOG = LogManager.getLogger("favitem");
    public static Configuration CONFIG;
    public static SimpleNetworkWrapper NETWORK;

    /**
     * FML fills this before preInit: ClientProxy on the client, CommonProxy on a dedicated server.
     */
    @SidedProxy(clientSide = "obdanor.favitem.client.ClientProxy", serverSide = "obdanor.favitem.server.CommonProxy")
    public static CommonProxy PROXY;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        CONFIG = new Configuration(event.getSuggestedConfigurationFile());
        PROXY.loadConfig(CONFIG);
        // Writes back each missing setting with its default.
        CONFIG.save();

        NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel("favitem");
        NETWORK.registerMessage(CommonProxy.class, FavUpdatePacket.class, 0, Side.SERVER);

        PROXY.registerListeners();
    }
}
