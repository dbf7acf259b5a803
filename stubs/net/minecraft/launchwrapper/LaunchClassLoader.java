// Stands in for LaunchWrapper's LaunchClassLoader: loads classes through the transformers of the loading plugins in -Dfml.coreMods.load.
package net.minecraft.launchwrapper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

public class LaunchClassLoader extends ClassLoader {
    // These are left to the parent, untransformed.
    private static final String[] EXCLUSIONS = {"java", "jdk.", "sun.", "org.", "io.", "junit.", "net.minecraft.launchwrapper.", "net.minecraftforge.fml.relauncher."};

    private List<IClassTransformer> transformers;

    public LaunchClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for(String prefix : EXCLUSIONS) {
            if(name.startsWith(prefix))return super.loadClass(name, resolve);
        }
        Class<?> loaded = findLoadedClass(name);
        if(loaded != null)return loaded;

        try {
            byte[] bytes = Files.readAllBytes(Paths.get(getParent().getResource(name.replace('.', '/') + ".class").toURI()));
            for(IClassTransformer transformer : getTransformers())bytes = transformer.transform(name, name, bytes);
            return defineClass(name, bytes, 0, bytes.length);
        }catch(Exception ex) {
            throw new ClassNotFoundException(name, ex);
        }
    }

    private List<IClassTransformer> getTransformers() throws Exception {
        if(transformers != null)return transformers;
        // Empty while the plugins and their transformers load.
        transformers = new ArrayList<>();
        List<IClassTransformer> loaded = new ArrayList<>();
        for(String plugin : System.getProperty("fml.coreMods.load", "").split(",")) {
            if(plugin.isEmpty())continue;
            for(String transformer : ((IFMLLoadingPlugin)loadClass(plugin).newInstance()).getASMTransformerClass()) {
                loaded.add((IClassTransformer)loadClass(transformer).newInstance());
            }
        }
        return transformers = loaded;
    }
}
