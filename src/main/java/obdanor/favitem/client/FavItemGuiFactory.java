/*
 * Gives Forge a config screen for the mod. mainConfigGuiClass names FavItemConfigGui, whose
 * constructor gathers the "background" entries and then the "overlay" entries from FavItem.CONFIG.
 */
package obdanor.favitem.client;

import obdanor.favitem.FavItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;

public class FavItemGuiFactory implements IModGuiFactory {
    private static List<IConfigElement> createElements() {
        List<IConfigElement> elements = new ArrayList<>();
        elements.addAll(new ConfigElement(FavItem.CONFIG.getCategory("background")).getChildElements());
        elements.addAll(new ConfigElement(FavItem.CONFIG.getCategory("overlay")).getChildElements());
        return elements;
    }

    public static class FavItemConfigGui extends GuiConfig {
        public FavItemConfigGui(GuiScreen parent) {
            // The mod ID "favitem" matches the one FavHandler.updateConfig checks, so edits reload
            // the renderer settings. The two false flags mean no world or game restart is
            // required.
            super(parent, createElements(), "favitem", false, false, I18n.func_135052_a("favitem.options.title"));
        }
    }

    @Override
    public void initialize(Minecraft mc) {}

    @Override
    public Class<? extends GuiScreen> mainConfigGuiClass() {
        return FavItemConfigGui.class;
    }

    @Override
    public Set<RuntimeOptionCategoryElement> runtimeGuiCategories() {
        // Returning null offers no runtime option categories.
        return null;
    }

    @Override
    public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element) {
        return null;
    }
}
