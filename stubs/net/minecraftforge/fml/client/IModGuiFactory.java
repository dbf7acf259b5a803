// Stand-in for Forge's IModGuiFactory.
package net.minecraftforge.fml.client;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public interface IModGuiFactory {
    void initialize(Minecraft mc);
    Class<? extends GuiScreen> mainConfigGuiClass();
    Set<RuntimeOptionCategoryElement> runtimeGuiCategories();
    RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element);
    /**
     * Empty here; Forge's carries parent and child names.
     */
    class RuntimeOptionCategoryElement {
    }
    interface RuntimeOptionGuiHandler {
    }
}
