// Stand-in for the game's registry key, here a dimension's key holding its identifier.
package net.minecraft;

public record class_5321<T>(class_2960 id) {
}
