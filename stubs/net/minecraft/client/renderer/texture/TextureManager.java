// Stands in for the game's TextureManager: records the bound texture, and whether its file is on the classpath.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation resource) {
        boolean found = getClass().getResource("/assets/" + resource.toString().replace(':', '/')) != null;
        GlStateManager.LOG.add("texture " + resource + (found ? "" : " missing"));
    }
}
