// Stand-in for Forge's PlayerDestroyItemEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerDestroyItemEvent extends Event {
    final EntityPlayer player;
    final EnumHand hand;
    /**
     * Carries no destroyed stack, unlike Forge's event, which offers getOriginal.
     */
    public PlayerDestroyItemEvent(EntityPlayer player, EnumHand hand) {
        this.player = player;
        this.hand = hand;
    }
    public EntityPlayer getEntityPlayer() { return player; }
    public EnumHand getHand() { return hand; }
}
