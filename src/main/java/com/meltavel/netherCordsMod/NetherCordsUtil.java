/*
 * Converts a position between the two linked dimensions and renders the result as text, for use by
 * the command, the debug entry and the HUD overlay. convert picks the direction from the world's
 * key, scales x and z by 8 while keeping y, and wraps the target label and numbers in a
 * ConversionResult. format turns that result into one literal line. Callers must handle the empty
 * result that comes back for null input or any other dimension.
 */
package com.meltavel.netherCordsMod;

import java.util.Locale;
import java.util.Optional;

import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_5321;

public final class NetherCordsUtil {
    private static final double SCALE = 8.0D;

    private NetherCordsUtil() {}

    public static Optional<ConversionResult> convert(class_1937 world, class_243 pos) {
        if (world == null || pos == null) {
            return Optional.empty();
        }

        // Keys are compared by identity against the two constants.
        class_5321<class_1937> current = world.method_27983();
        if (current == class_1937.field_25179) { // Overworld -> Nether
            // Example: x 800, y 64, z -160 becomes Nether 100, 64, -20.
            return Optional.of(new ConversionResult("Nether", pos.field_1352 / SCALE, pos.field_1351, pos.field_1350 / SCALE));
        }
        if (current == class_1937.field_25180) { // Nether -> Overworld
            return Optional.of(new ConversionResult("Overworld", pos.field_1352 * SCALE, pos.field_1351, pos.field_1350 * SCALE));
        }

        return Optional.empty();
    }

    public static class_2561 format(ConversionResult result) {
        // Locale.ROOT keeps '.' as the decimal separator, giving for example Nether XYZ: 100.00 /
        // 64.00 / -20.00.
        return class_2561.method_43470(String.format(
            Locale.ROOT,
            "%s XYZ: %.2f / %.2f / %.2f",
            result.dimension(),
            result.x(),
            result.y(),
            result.z()
        ));
    }

    /**
     * Immutable holder; dimension is the target label that is shown to the player.
     */
    public static final class ConversionResult {
        private final String dimension;
        private final double x;
        private final double y;
        private final double z;

        public ConversionResult(String dimension, double x, double y, double z) {
            this.dimension = dimension;
            this.x = x;
            this.y = y;
            this.z = z;
        }

        public String dimension() {
            return dimension;
        }

        public double x() {
            return x;
        }

        public double y() {
            return y;
        }

        public double z() {
            return z;
        }
    }
}
