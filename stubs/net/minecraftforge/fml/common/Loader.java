// Stand-in for FML's Loader.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Loader {
    private static IModGuiFactory GUI_FACTORY;
    public static void load(String modClass) throws Exception {
        Class<?> c = Class.forName(modClass);
        Mod mod = c.getAnnotation(Mod.class);
        Object instance = c.newInstance();
        for(Field field : c.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            // Always the client class, but FML picks by side.
            if(proxy != null)field.set(instance, Class.forName(proxy.clientSide()).newInstance());
        }
        I18n.load(mod.modid());
        GUI_FACTORY = (IModGuiFactory)Class.forName(mod.guiFactory()).newInstance();
        for(Method m : c.getMethods()) {
            // Every @EventHandler method gets the pre-init event, whatever its parameter, but FML
            // matches by parameter type.
            if(m.isAnnotationPresent(Mod.EventHandler.class))m.invoke(instance, new FMLPreInitializationEvent(new File(Minecraft.func_71410_x().field_71412_D, "config/" + mod.modid() + ".cfg")));
        }
    }
    // The mod list's Config button.
    public static void openConfig(GuiScreen modList) throws Exception {
        Minecraft.func_71410_x().field_71462_r = GUI_FACTORY.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(modList);
    }
}
