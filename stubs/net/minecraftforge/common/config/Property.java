// Stands in for Forge's Property, which is its own config screen element here.
package net.minecraftforge.common.config;

import net.minecraftforge.fml.client.config.IConfigElement;

public class Property implements IConfigElement {
    final char type;
    String value;
    String[] validValues;
    String langKey;

    Property(char type, String value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String getLanguageKey() {
        return langKey;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public void set(Object value) {
        this.value = String.valueOf(value);
    }

    @Override
    public Object[] getValidValues() {
        return validValues;
    }
}
