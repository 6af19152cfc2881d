// Stand-in for the game's draw context: prints what it draws; text with zero alpha is skipped.
package net.minecraft;

public class class_332 {
    boolean blurred;

    public void method_51439(class_327 font, class_2561 text, int x, int y, int rgb, boolean shadow) {
        if (rgb >>> 24 == 0) {
            return;
        }
        System.out.printf("text %d,%d #%06X: %s%n", x, y, rgb & 0xFFFFFF, text.getString());
    }

    public void method_27534(class_327 font, class_2561 text, int centreX, int y, int rgb) {
        // Draws at centreX itself; the game subtracts half the text's width.
        method_51439(font, text, centreX, y, rgb, true);
    }
}
