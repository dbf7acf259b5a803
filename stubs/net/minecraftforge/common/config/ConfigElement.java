// Stand-in for Forge's ConfigElement.
package net.minecraftforge.common.config;

import java.util.*;

import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigElement {
    final Map<String, Property> category;
    public ConfigElement(Map<String, Property> category) { this.category = category; }
    /**
     * Gives raw properties; Forge wraps each in a ConfigElement.
     */
    public List<IConfigElement> getChildElements() { return new ArrayList<>(category.values()); }
}
