// Stands in for Forge's SimpleNetworkWrapper: carries each message through toBytes/fromBytes to the handler registered for the other side.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<String, Class<?>> handlers = new HashMap<>();

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        handlers.put(side + type.getName(), handler);
    }

    // A server without the mod receives nothing.
    public void sendToServer(IMessage message) {
        EntityPlayerMP player = Minecraft.func_71410_x().server;
        if(player != null)deliver(message, Side.SERVER, new NetHandlerPlayServer(player));
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        deliver(message, Side.CLIENT, null);
    }

    @SuppressWarnings("unchecked")
    private void deliver(IMessage message, Side side, NetHandlerPlayServer server) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = message.getClass().newInstance();
            received.fromBytes(buf);
            ((IMessageHandler<IMessage, ?>)handlers.get(side + message.getClass().getName()).newInstance()).onMessage(received, new MessageContext(server));
        }catch(ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
