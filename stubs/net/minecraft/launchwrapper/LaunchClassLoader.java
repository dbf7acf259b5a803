// Stand-in for LaunchWrapper's LaunchClassLoader.
package net.minecraft.launchwrapper;

import java.nio.file.*;
import java.util.*;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

public class LaunchClassLoader extends ClassLoader {
    private List<IClassTransformer> transformers;
    public LaunchClassLoader(ClassLoader parent) { super(parent); }
    // Besides the JDK's, the libraries' and its own, classes pass the coremods' transformers.
    @Override
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // The exclusion list is fixed, but LaunchWrapper's can be extended through
        // addClassLoaderExclusion.
        if(name.matches("(javax?|jdk|sun|org|io|junit)\\..*|net\\.minecraft(\\.launchwrapper|forge\\.fml\\.relauncher)\\..*"))return super.loadClass(name, resolve);
        Class<?> c = findLoadedClass(name);
        if(c != null)return c;
        try {
            byte[] bytes = Files.readAllBytes(Paths.get(getParent().getResource(name.replace('.', '/') + ".class").toURI()));
            if(transformers == null) {
                // Empty while the coremods load.
                transformers = new ArrayList<>();
                List<IClassTransformer> loaded = new ArrayList<>();
                for(String plugin : System.getProperty("fml.coreMods.load", "").split(",")) {
                    if(plugin.isEmpty())continue;
                    for(String t : ((IFMLLoadingPlugin)loadClass(plugin).newInstance()).getASMTransformerClass())loaded.add((IClassTransformer)loadClass(t).newInstance());
                }
                transformers = loaded;
            }
            // The same name is passed twice, unlike LaunchWrapper, which passes the untransformed
            // name and the remapped name.
            for(IClassTransformer transformer : transformers)bytes = transformer.transform(name, name, bytes);
            return defineClass(name, bytes, 0, bytes.length);
        }catch(Exception ex) {
            throw new ClassNotFoundException(name, ex);
        }
    }
}
