// Stand-in for Forge's Property.
package net.minecraftforge.common.config;

import net.minecraftforge.fml.client.config.IConfigElement;

/**
 * Forge's Property is no IConfigElement; ConfigElement wraps it.
 */
public class Property implements IConfigElement {
    String value;
    String langKey;
    Property(String value) { this.value = value; }
    public String getLanguageKey() { return langKey; }
    public Object get() { return value; }
    public void set(Object value) { this.value = String.valueOf(value); }
}
