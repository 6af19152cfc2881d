// Stand-in for the game's client: its player, world, options, debug profile, HUD, font and screen.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_3222 field_1724;
    public class_1937 field_1687;
    public final class_315 field_1690 = new class_315();
    public final class_11633 field_61504 = new class_11633();
    public final class_329 field_1705 = new class_329();
    public final class_327 field_1772 = new class_327();
    /** The open screen, or null. */
    public class_437 field_1755;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** Opens the screen in a 320x240 window; as in the game, a new screen drops queued key presses. */
    public void method_1507(class_437 screen) {
        // The previous screen gets no removed() call here, unlike the game.
        field_1755 = screen;
        class_304.ALL.forEach(binding -> binding.timesPressed = 0);
        System.out.println("screen: " + screen.field_22785.getString());
        screen.field_22787 = this;
        screen.field_22793 = field_1772;
        screen.field_22789 = 320;
        screen.field_22790 = 240;
        screen.children.clear();
        screen.method_25426();
    }
}
