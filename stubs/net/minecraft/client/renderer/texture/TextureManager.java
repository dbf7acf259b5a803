// Stand-in for the game's TextureManager.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation resource) {
        // Only logs the location, marking absent files; the game's binds the texture.
        GlStateManager.LOG.add("texture " + resource + (getClass().getResource("/assets/" + resource.toString().replace(':', '/')) == null ? " missing" : ""));
    }
}
