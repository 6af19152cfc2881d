// Stand-in for the game's mutable text: a literal or a translation, a style, and appended parts.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * asString and its {#RRGGBB} colour marks belong to this stub alone; the game's text has no such
 * method, and its chat shows colour through the style.
 */
public class class_5250 implements class_2561 {
    private final String literal;
    private final String key;
    private final Object[] args;
    private final List<class_2561> parts = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(String literal, String key, Object... args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public class_5250 method_10852(class_2561 text) {
        parts.add(text);
        return this;
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    @Override
    public String asString(boolean colours) {
        StringBuilder out = new StringBuilder();
        if (colours && style.color() != null) {
            out.append(String.format("{#%06X}", style.color().rgb()));
        }
        if (literal != null) {
            out.append(literal);
        } else {
            Object[] filled = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                filled[i] = args[i] instanceof class_2561 text ? text.asString(colours) : args[i];
            }
            out.append(String.format(TRANSLATIONS.getOrDefault(key, key), filled));
        }
        parts.forEach(part -> out.append(part.asString(colours)));
        return out.toString();
    }
}
