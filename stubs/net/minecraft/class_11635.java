// Stand-in for the game's debug entry visibility: always, in F3, never.
package net.minecraft;

public enum class_11635 {
    field_61593,
    field_61594,
    field_61595
}
