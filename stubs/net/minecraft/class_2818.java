// Stand-in for the game's world chunk, handed to debug entries.
package net.minecraft;

public class class_2818 {
}
