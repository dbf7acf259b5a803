// Stands in for Forge's Configuration: one "category.name=value" line a property, in order.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class Configuration {
    private final File file;
    private final Properties saved = new Properties();
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();

    public Configuration(File file) {
        this.file = file;
        if(!file.exists())return;
        try(Reader in = new FileReader(file)) {
            saved.load(in);
        }catch(IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    public ConfigCategory getCategory(String name) {
        return categories.computeIfAbsent(name, k -> new ConfigCategory());
    }

    // A property missing from the file takes its default.
    private String get(String category, String name, String defaultValue, String[] validValues, String langKey) {
        Property prop = getCategory(category).computeIfAbsent(name, k -> new Property(saved.getProperty(category + "." + name, defaultValue)));
        prop.validValues = validValues;
        prop.langKey = langKey;
        return prop.value;
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment, String langKey) {
        return Boolean.parseBoolean(get(category, name, String.valueOf(defaultValue), null, langKey));
    }

    public String getString(String name, String category, String defaultValue, String comment, String[] validValues, String langKey) {
        return get(category, name, defaultValue, validValues, langKey);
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
