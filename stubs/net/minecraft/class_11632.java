// Stand-in for the game's debug screen (F3) entry.
package net.minecraft;

public interface class_11632 {
    void method_72751(class_11630 lines, class_1937 world, class_2818 chunk, class_2818 renderChunk);

    boolean method_72753(boolean reducedDebugInfo);

    class_11605 method_72759();
}
