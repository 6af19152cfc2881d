// Stand-in for the game's key binding: its key code and the presses queued on it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /** The bindings the game knows. */
    public static final List<class_304> ALL = new ArrayList<>();

    private final int keyCode;
    int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int keyCode, class_11900 category) {
        // Keeps only the key code, unlike the game, which keeps every argument.
        this.keyCode = keyCode;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    /** The launcher's key press: queues one press on each known binding of that key. */
    public static void press(int keyCode) {
        ALL.stream().filter(binding -> binding.keyCode == keyCode).forEach(binding -> binding.timesPressed++);
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}
