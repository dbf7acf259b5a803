/*
 * Reads the favorite-highlight settings from the config into FavRenderer's static fields, and adds
 * the client-side listeners, packet handler and favorite key on top of what CommonProxy sets up.
 * Both methods call the superclass first. loadConfig overwrites all six renderer fields each time
 * it runs, so running it again after a config change applies the new values.
 */
package obdanor.favitem.client;

import obdanor.favitem.FavItem;
import obdanor.favitem.client.FavRenderer.ColorType;
import obdanor.favitem.client.FavRenderer.TextureType;
import obdanor.favitem.network.FavUpdatePacket;
import obdanor.favitem.server.CommonProxy;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class ClientProxy extends CommonProxy {

    @Override
    public void loadConfig(Configuration config) {
        super.loadConfig(config);

        // The accepted values are the enum names, such as "favitem.texture.star", so a stored
        // value can be turned back into an enum with fromName.
        String[] validTex = TextureType.getNames();
        String[] validColor = ColorType.getNames();

        // Each category holds enabled, texture and color, and the defaults here match
        // FavRenderer's initial field values.
        boolean bgEnabled = config.getBoolean("enabled", "background", false, null, "favitem.background.enabled");
        String bgTex = config.getString("texture", "background", TextureType.GRADIENT.name, null, validTex, "favitem.background.texture");
        String bgColor = config.getString("color", "background", ColorType.RAINBOW.name, null, validColor, "favitem.background.color");

        boolean fgEnabled = config.getBoolean("enabled", "overlay", true, null, "favitem.overlay.enabled");
        String fgTex = config.getString("texture", "overlay", TextureType.STAR.name, null, validTex, "favitem.overlay.texture");
        String fgColor = config.getString("color", "overlay", ColorType.GOLD.name, null, validColor, "favitem.overlay.color");

        FavRenderer.BACKGROUND_ENABLED = bgEnabled;
        FavRenderer.BACKGROUND_TEXTURE = TextureType.fromName(bgTex);
        FavRenderer.BACKGROUND_COLOR = ColorType.fromName(bgColor);
        FavRenderer.OVERLAY_ENABLED = fgEnabled;
        FavRenderer.OVERLAY_TEXTURE = TextureType.fromName(fgTex);
        FavRenderer.OVERLAY_COLOR = ColorType.fromName(fgColor);
    }

    @Override
    public void registerListeners() {
        super.registerListeners();

        MinecraftForge.EVENT_BUS.register(new FavHandler());
        MinecraftForge.EVENT_BUS.register(new ClientStorage());
        // Uses discriminator 0 on the client side, so ClientStorage.onMessage receives each
        // FavUpdatePacket the server sends.
        FavItem.NETWORK.registerMessage(ClientStorage.class, FavUpdatePacket.class, 0, Side.CLIENT);
        ClientRegistry.registerKeyBinding(FavHandler.FAV_KEY);
    }
}
