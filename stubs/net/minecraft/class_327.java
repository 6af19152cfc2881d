// Stand-in for the game's font, which draws nothing itself here.
package net.minecraft;

public class class_327 {
}
