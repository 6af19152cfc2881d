// Stand-in for the game's registry of debug screen entries.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_11631 {
    public static final Map<class_2960, class_11632> ENTRIES = new LinkedHashMap<>();

    public static void method_72763(class_2960 id, class_11632 entry) {
        ENTRIES.put(id, entry);
    }
}
