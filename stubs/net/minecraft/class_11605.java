// Stand-in for the game's debug entry category.
package net.minecraft;

public record class_11605(class_2561 label, float sortKey) {
}
