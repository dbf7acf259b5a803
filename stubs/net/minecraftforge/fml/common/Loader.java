// Stands in for FML's Loader on the client, with the mod list's Config button.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Loader {
    private static IModGuiFactory GUI_FACTORY;

    public static void load(String modClass) throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        Class<?> c = Class.forName(modClass);
        Mod mod = c.getAnnotation(Mod.class);
        Object instance = c.newInstance();
        for(Field field : c.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if(proxy != null)field.set(instance, Class.forName(proxy.clientSide()).newInstance());
        }
        I18n.load(mod.modid());
        GUI_FACTORY = (IModGuiFactory)Class.forName(mod.guiFactory()).newInstance();
        GUI_FACTORY.initialize(mc);

        FMLPreInitializationEvent event = new FMLPreInitializationEvent(new File(mc.field_71412_D, "config/" + mod.modid() + ".cfg"));
        for(Method m : c.getMethods()) {
            if(m.isAnnotationPresent(Mod.EventHandler.class))m.invoke(instance, event);
        }
    }

    // The factory's screen, made with the mod list as its parent.
    public static void openConfig(GuiScreen modList) throws Exception {
        Minecraft.func_71410_x().field_71462_r = GUI_FACTORY.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(modList);
    }
}
