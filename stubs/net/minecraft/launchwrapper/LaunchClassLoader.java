// Stands in for LaunchWrapper's LaunchClassLoader: loads the game and the mods through the transformers of the loading plugins in -Dfml.coreMods.load.
package net.minecraft.launchwrapper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

public class LaunchClassLoader extends ClassLoader {
    // These stay with the parent and are never transformed.
    private static final String[] EXCLUSIONS = {"java.", "javax.", "jdk.", "sun.", "org.", "io.", "junit.", "net.minecraft.launchwrapper.", "net.minecraftforge.fml.relauncher."};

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

        try(InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for(int n; (n = in.read(buf)) > 0;)out.write(buf, 0, n);
            byte[] bytes = out.toByteArray();
            for(IClassTransformer transformer : getTransformers())bytes = transformer.transform(name, name, bytes);
            return defineClass(name, bytes, 0, bytes.length);
        }catch(Exception ex) {
            throw new ClassNotFoundException(name, ex);
        }
    }

    private List<IClassTransformer> getTransformers() throws ReflectiveOperationException {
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
