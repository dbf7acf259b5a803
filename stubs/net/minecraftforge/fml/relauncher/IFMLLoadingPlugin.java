// Stand-in for Forge's IFMLLoadingPlugin.
package net.minecraftforge.fml.relauncher;

public interface IFMLLoadingPlugin {
    String[] getASMTransformerClass();
}
