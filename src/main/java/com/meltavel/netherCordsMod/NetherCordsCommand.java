/*
 * Registers a server command, nethercords, that takes no arguments and reports the caller's
 * position converted to the linked dimension. register makes the command available only while the
 * config flag is on and routes it to execute. execute reads the player's x, y and z, passes them
 * with the world to NetherCordsUtil.convert, and sends the formatted result back to the source.
 */
package com.meltavel.netherCordsMod;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Optional;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class NetherCordsCommand {
    static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("nethercords")
            .requires(source -> NetherCordsConfig.get().isEnabled())
            .executes(context -> execute(context.getSource()))
        );
    }

    /**
     * Returns 1 on success and 0 on either failure. The flag is checked again here, and a world
     * that convert does not handle gets an untranslated error message.
     */
    private static int execute(class_2168 source) throws CommandSyntaxException {
        class_3222 player = source.method_9207();
        class_3218 world = source.method_9225();
        if (!NetherCordsConfig.get().isEnabled()) {
            source.method_9213(class_2561.method_43471("text.nethercords.disabled"));
            return 0;
        }
        class_243 pos = new class_243(player.method_23317(), player.method_23318(), player.method_23321());
        Optional<NetherCordsUtil.ConversionResult> result = NetherCordsUtil.convert(world, pos);
        if (result.isEmpty()) {
            source.method_9213(class_2561.method_43470("This command only works in the Overworld or Nether."));
            return 0;
        }

        source.method_9226(
            () -> NetherCordsUtil.format(result.get()),
            false
        );
        return 1;
    }
}
