// Stand-in for the game's I18n.
package net.minecraft.client.resources;

import java.io.*;
import java.util.Properties;

public class I18n {
    private static final Properties LANG = new Properties();
    public static void load(String domain) throws IOException {
        InputStream in = I18n.class.getResourceAsStream("/assets/" + domain + "/lang/en_us.lang");
        if(in != null)LANG.load(new InputStreamReader(in, "UTF-8"));
    }
    /**
     * args are ignored here, where the game's formats them into the text.
     */
    public static String func_135052_a(String key, Object... args) { return LANG.getProperty(key, key); }
}
