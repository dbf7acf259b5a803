// Stand-in for the game's GuiContainerCreative.
package net.minecraft.client.gui.inventory;

import net.minecraft.inventory.Slot;

public class GuiContainerCreative {
    public static class CreativeSlot extends Slot {
        public Slot field_148332_b;
        /**
         * Never built here; the game's creative inventory wraps its slots in it.
         */
        private CreativeSlot() { super(null, 0, 0, 0); }
    }
}
