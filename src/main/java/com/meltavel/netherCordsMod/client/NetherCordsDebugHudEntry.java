/*
 * Debug-screen entry that adds one line with the player's converted coordinates under its own
 * section. The client registers it under ID and uses that same ID to read and change its
 * visibility. On each call, method_72751 adds nothing when the config is off, when there is no
 * player, or when convert gives no result.
 */
package com.meltavel.netherCordsMod.client;

import com.meltavel.netherCordsMod.NetherCordsConfig;
import com.meltavel.netherCordsMod.NetherCordsUtil;

import java.util.Collections;
import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11605;
import net.minecraft.class_11630;
import net.minecraft.class_11632;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2818;
import net.minecraft.class_2960;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class NetherCordsDebugHudEntry implements class_11632 {
    /**
     * Also used as the key for this entry's visibility in the client's debug profile.
     */
    public static final class_2960 ID = class_2960.method_60655("nether-cords-mod", "nether_cords");
    private static final class_2960 SECTION = class_2960.method_60655("nether-cords-mod", "linked_dimension");
    static final class_11605 CATEGORY = new class_11605(class_2561.method_43471("text.nethercords.debug_category"), 0.0F);

    @Override
    public void method_72751(class_11630 lines, class_1937 world, class_2818 chunk, class_2818 renderChunk) {
        if (!NetherCordsConfig.get().isEnabled()) {
            return;
        }

        class_310 client = class_310.method_1551();
        // The position comes from the client's own player, not from the chunk arguments.
        if (world == null || client == null || client.field_1724 == null) return;

        class_243 pos = new class_243(
            client.field_1724.method_23317(),
            client.field_1724.method_23318(),
            client.field_1724.method_23321()
        );
        Optional<NetherCordsUtil.ConversionResult> result = NetherCordsUtil.convert(world, pos);
        if (result.isEmpty()) {
            return;
        }

        // getString flattens the text to a plain string, since the section takes a list of
        // strings.
        String line = NetherCordsUtil.format(result.get()).getString();
        // add to own Section
        lines.method_72744(SECTION, Collections.singletonList(line));
    }

    @Override
    public boolean method_72753(boolean reducedDebugInfo) {
        return !reducedDebugInfo;
    }

    @Override
    public class_11605 method_72759() {
        return CATEGORY;
    }
}
