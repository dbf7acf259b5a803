// Stand-in for the game's GuiContainer.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.inventory.*;

public class GuiContainer extends GuiScreen {
    public final Container field_147002_h;
    public Slot field_147006_u;
    public GuiContainer(Container container) { field_147002_h = container; }
    public Slot getSlotUnderMouse() { return field_147006_u; }
    // Draws the item, logged with GlStateManager's calls.
    public void func_146977_a(Slot slot) {
        // Only logs the item id; the game's also draws the stack and its count.
        if(slot.func_75216_d())GlStateManager.LOG.add("item " + slot.func_75211_c().func_77973_b().getRegistryName());
    }
}
