/*
 * One slot's favorite, sent to the server to set a slot and by the server at login.
 */
package obdanor.favitem.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * A slot's favorite item id, null when cleared.
 */
public class FavUpdatePacket implements IMessage {
    public int slot;
    public String id;

    public FavUpdatePacket() {}

    public FavUpdatePacket(int slot, String id) {
        this.slot = slot;
        this.id = id;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        slot = buf.readInt();
        // No length prefix: the id is every byte after the int, so "" and null both read back as
        // null; slot 3 with "minecraft:dirt" is 4 + 14 = 18 bytes.
        id = buf.isReadable() ? buf.readCharSequence(buf.readableBytes(), StandardCharsets.UTF_8).toString() : null;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(slot);
        if(id != null)buf.writeCharSequence(id, StandardCharsets.UTF_8);
    }
}
