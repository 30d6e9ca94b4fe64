// Host stand-in (Minecraft 1.12.2 / Forge) for the rentanix mod: a plain replacement, not the game's code.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Translates from the lang files the loader injects; a key with no entry translates to itself. */
public class I18n {
    private static final Map<String, String> entries = new HashMap<String, String>();

    public static String func_74838_a(String key) {
        String value = entries.get(key);
        return value == null ? key : value;
    }

    public static void clear() {
        entries.clear();
    }

    /** Reads "key=value" lines of a lang file. */
    public static void inject(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            int split = line.indexOf('=');
            if (split > 0 && !line.startsWith("#")) entries.put(line.substring(0, split), line.substring(split + 1));
        }
    }
}
