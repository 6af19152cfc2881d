// Stand-in for the game's text, with the translations of the loaded language file.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public interface class_2561 {
    Map<String, String> TRANSLATIONS = new HashMap<>();

    static class_5250 method_43470(String literal) {
        return new class_5250(literal, null);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(null, key);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(null, key, args);
    }

    static class_5250 method_43473() {
        return method_43470("");
    }

    /** The plain string, or with each coloured part preceded by {#RRGGBB}, as the chat shows it. */
    String asString(boolean colours);

    default String getString() {
        return asString(false);
    }
}
