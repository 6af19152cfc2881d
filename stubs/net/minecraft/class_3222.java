// Stand-in for the game's server player, which is the client's player here too: a position.
package net.minecraft;

public class class_3222 {
    private final double x;
    private final double y;
    private final double z;

    public class_3222(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }
}
