// Stand-in for the game's command source: a player, or the console when the player is null.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;

/**
 * Unlike the game's source, method_9226 ignores broadcastToOps, so nothing is relayed to
 * operators.
 */
public class class_2168 {
    private final class_3222 player;
    private final class_3218 world;

    public class_2168(class_3222 player, class_3218 world) {
        this.player = player;
        this.world = world;
    }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) {
            throw new CommandSyntaxException("A player is required to run this command here");
        }
        return player;
    }

    public class_3218 method_9225() {
        return world;
    }

    public void method_9213(class_2561 message) {
        System.out.println("error: " + message.getString());
    }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        System.out.println("feedback: " + feedback.get().getString());
    }
}
