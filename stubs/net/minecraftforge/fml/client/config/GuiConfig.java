// Stands in for Forge's GuiConfig: its elements, their edited values, and the Done button.
package net.minecraftforge.fml.client.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;

public class GuiConfig extends GuiScreen {
    public final GuiScreen parentScreen;
    public final List<IConfigElement> configElements;
    public final String modID;
    public final String title;
    public final List<Object> values = new ArrayList<>();

    public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
        this.parentScreen = parentScreen;
        this.configElements = configElements;
        this.modID = modID;
        this.title = title;
        for(IConfigElement element : configElements)values.add(element.get());
    }

    // An entry with valid values offers only those.
    public boolean set(int index, String value) {
        Object[] valid = configElements.get(index).getValidValues();
        if(valid != null && !Arrays.asList(valid).contains(value))return false;
        values.set(index, value);
        return true;
    }

    public void done() {
        for(int i = 0; i < values.size(); i++)configElements.get(i).set(values.get(i));
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(modID));
        field_146297_k.field_71462_r = parentScreen;
    }
}
