// Stand-in for the game's screen: a title and the buttons it draws.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    final List<class_4185> children = new ArrayList<>();

    public class_437(class_2561 title) {
        field_22785 = title;
    }

    protected void method_25426() {
    }

    protected <T extends class_4185> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        children.forEach(button -> System.out.println("button " + button.x + "," + button.y + ": " + button.label.getString()));
    }

    /** Blurs the world behind the screen, as the game does before each render. */
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        if (context.blurred) {
            throw new IllegalStateException("Can only blur once per frame");
        }
        context.blurred = true;
    }

    /** The launcher's click on the n-th button, counted from 1 in the order they were added. */
    public void click(int n) {
        class_4185 button = children.get(n - 1);
        button.onPress.accept(button);
    }
}
