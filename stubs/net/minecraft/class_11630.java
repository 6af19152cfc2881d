// Stand-in for the game's debug screen lines: prints each line under its section.
package net.minecraft;

import java.util.List;

public class class_11630 {
    public void method_72744(class_2960 section, List<String> lines) {
        lines.forEach(line -> System.out.println("debug " + section + ": " + line));
    }
}
