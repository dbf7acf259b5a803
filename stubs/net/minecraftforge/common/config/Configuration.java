// Stand-in for Forge's Configuration.
package net.minecraftforge.common.config;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

public class Configuration {
    final File file;
    final Properties saved = new Properties();
    final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();
    public Configuration(File file) {
        this.file = file;
        if(!file.exists())return;
        // Reads a category.name=value properties file, not Forge's braced category format.
        try(Reader in = new FileReader(file)) {
            saved.load(in);
        }catch(IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
    public Map<String, Property> getCategory(String name) { return categories.computeIfAbsent(name, k -> new LinkedHashMap<>()); }
    // A property missing from the file takes its default.
    private String get(String category, String name, String defaultValue, String langKey) {
        Property prop = getCategory(category).computeIfAbsent(name, k -> new Property(saved.getProperty(category + "." + name, defaultValue)));
        prop.langKey = langKey;
        return prop.value;
    }
    public boolean getBoolean(String name, String category, boolean defaultValue, String comment, String langKey) {
        // Text that is not a boolean gives false here, but Forge returns the default.
        return Boolean.parseBoolean(get(category, name, String.valueOf(defaultValue), langKey));
    }
    /**
     * comment is ignored here, but Forge writes it into the file.
     */
    public String getString(String name, String category, String defaultValue, String comment, String[] validValues, String langKey) {
        return get(category, name, defaultValue, langKey);
    }
    public void save() {
        List<String> lines = new ArrayList<>();
        categories.forEach((category, props) -> props.forEach((name, prop) -> lines.add(category + "." + name + "=" + prop.value)));
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), lines);
        }catch(IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}
