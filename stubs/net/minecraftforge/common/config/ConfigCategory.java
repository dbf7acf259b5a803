// Stands in for Forge's ConfigCategory.
package net.minecraftforge.common.config;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigCategory {
    final String name;
    final Map<String, Property> properties = new LinkedHashMap<>();

    ConfigCategory(String name) {
        this.name = name;
    }
}
