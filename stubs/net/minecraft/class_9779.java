// Stand-in for the game's frame tick counter, handed to HUD callbacks.
package net.minecraft;

public class class_9779 {
}
