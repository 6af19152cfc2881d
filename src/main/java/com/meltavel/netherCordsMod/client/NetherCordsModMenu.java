/*
 * Gives Mod Menu a factory that opens NetherCordsConfigScreen with the calling screen as its
 * parent, so Done returns there.
 */
package com.meltavel.netherCordsMod.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class NetherCordsModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> new NetherCordsConfigScreen(parent);
    }
}
