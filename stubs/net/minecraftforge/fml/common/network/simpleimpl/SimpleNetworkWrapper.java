// Stand-in for Forge's SimpleNetworkWrapper.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.*;

import io.netty.buffer.*;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    final Map<String, Class<?>> handlers = new HashMap<>();
    public void registerMessage(Class<?> handler, Class<?> type, int discriminator, Side side) {
        // The discriminator is ignored here, but Forge tags each packet with it.
        handlers.put(side + type.getName(), handler);
    }
    // A server without the mod receives nothing.
    public void sendToServer(IMessage message) {
        EntityPlayerMP player = Minecraft.func_71410_x().server;
        if(player != null)deliver(message, Side.SERVER, new NetHandlerPlayServer(player));
    }
    /**
     * The player is ignored here, but Forge sends only to that player's client.
     */
    public void sendTo(IMessage message, EntityPlayerMP player) { deliver(message, Side.CLIENT, null); }
    // The other side reads the message back from its bytes.
    private void deliver(IMessage message, Side side, NetHandlerPlayServer server) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        message.fromBytes(buf);
        try {
            ((IMessageHandler)handlers.get(side + message.getClass().getName()).newInstance()).onMessage(message, new MessageContext(server));
        }catch(ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
