// Stand-in for the game's Component; text from the mod's en_us.json.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class Component {
    @SuppressWarnings("unchecked")
    private static final Map<String, String> LANG = new Gson().fromJson(new InputStreamReader(
            Component.class.getResourceAsStream("/assets/gymblocks/lang/en_us.json"), StandardCharsets.UTF_8), Map.class);
    private final String text;
    private final boolean translate;

    private Component(String text, boolean translate) { this.text = text; this.translate = translate; }

    public static Component literal(String text) { return new Component(text, false); }
    public static Component translatable(String key) { return new Component(key, true); }
    /**
     * Reads only the mod's English file, not the game's active language; a missing key comes back
     * unchanged in both.
     */
    public String getString() { return translate ? LANG.getOrDefault(text, text) : text; }
}
