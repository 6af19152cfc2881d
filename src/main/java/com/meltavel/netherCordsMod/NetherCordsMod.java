/*
 * Main mod entry point: each time command registration fires, the nethercords command is added to
 * the dispatcher it is given.
 */
package com.meltavel.netherCordsMod;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class NetherCordsMod implements ModInitializer {

    @Override
    public void onInitialize() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
            NetherCordsCommand.register(dispatcher)
        );
    }
}
