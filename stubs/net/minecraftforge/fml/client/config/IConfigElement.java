// Stand-in for Forge's IConfigElement.
package net.minecraftforge.fml.client.config;

public interface IConfigElement {
    String getLanguageKey();
    Object get();
    void set(Object value);
}
