// Stands in for Forge's Configuration: categories of "T:name=value" lines in its file, kept in order.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();

    public Configuration(File file) {
        this.file = file;
        if(!file.exists())return;

        try {
            ConfigCategory category = null;
            for(String line : Files.readAllLines(file.toPath())) {
                line = line.trim();
                int eq = line.indexOf('=');
                if(line.endsWith("{"))category = getCategory(line.substring(0, line.length() - 1).trim());
                if(category != null && eq > 2 && line.charAt(1) == ':')category.properties.put(line.substring(2, eq), new Property(line.charAt(0), line.substring(eq + 1)));
            }
        }catch(IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    public ConfigCategory getCategory(String name) {
        return categories.computeIfAbsent(name, ConfigCategory::new);
    }

    // A property missing from the file takes its default.
    private Property get(String category, String name, char type, String defaultValue, String[] validValues, String langKey) {
        Property prop = getCategory(category).properties.computeIfAbsent(name, k -> new Property(type, defaultValue));
        prop.validValues = validValues;
        prop.langKey = langKey;
        return prop;
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment, String langKey) {
        return Boolean.parseBoolean(get(category, name, 'B', String.valueOf(defaultValue), null, langKey).value);
    }

    public String getString(String name, String category, String defaultValue, String comment, String[] validValues, String langKey) {
        return get(category, name, 'S', defaultValue, validValues, langKey).value;
    }

    public void save() {
        List<String> lines = new ArrayList<>();
        for(ConfigCategory category : categories.values()) {
            lines.add(category.name + " {");
            for(Map.Entry<String, Property> entry : category.properties.entrySet()) {
                lines.add("    " + entry.getValue().type + ":" + entry.getKey() + "=" + entry.getValue().value);
            }
            lines.add("}");
        }

        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), lines);
        }catch(IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}
