// Stand-in for the game's debug screen profile: each entry's visibility, and whether F3 is open.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_11633 {
    private final Map<class_2960, class_11635> visibility = new HashMap<>();
    public boolean debugScreenOpen;

    public class_11635 method_72766(class_2960 id) {
        return visibility.getOrDefault(id, class_11635.field_61595);
    }

    public void method_72767(class_2960 id, class_11635 value) {
        visibility.put(id, value);
    }

    public boolean method_72776() {
        return debugScreenOpen;
    }
}
