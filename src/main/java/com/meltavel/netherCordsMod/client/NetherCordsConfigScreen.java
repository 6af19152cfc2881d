/*
 * Client settings screen with one button that flips the shared enabled flag and a Done button that
 * goes back to the screen this one was opened from. The toggle's label is read from the config
 * each time it is built, so it always shows the current state.
 */
package com.meltavel.netherCordsMod.client;

import com.meltavel.netherCordsMod.NetherCordsConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class NetherCordsConfigScreen extends class_437 {
    /**
     * The screen shown again when Done is pressed.
     */
    private final class_437 parent;
    private class_4185 toggleButton;

    public NetherCordsConfigScreen(class_437 parent) {
        super(class_2561.method_43471("text.nethercords.config.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Both buttons are 200 wide and centred at x = width/2 - 100, with the toggle at height/2
        // - 20 and Done at height/2 + 10. On a 400x300 screen they sit at x 100, y 130 and y 160,
        // with a 10 pixel gap between them.
        this.toggleButton = method_37063(class_4185.method_46430(
            getToggleText(),
            button -> {
                NetherCordsConfig config = NetherCordsConfig.get();
                config.setEnabled(!config.isEnabled());
                // The label is rebuilt after the flip so that it shows the new state.
                button.method_25355(getToggleText());
            }
        ).method_46434(field_22789 / 2 - 100, field_22790 / 2 - 20, 200, 20).method_46431());

        method_37063(class_4185.method_46430(
            class_2561.method_43471("gui.done"),
            button -> field_22787.method_1507(this.parent)
        ).method_46434(field_22789 / 2 - 100, field_22790 / 2 + 10, 200, 20).method_46431());
    }

    /**
     * Passes the enabled or disabled status key as the argument of the toggle translation.
     */
    private class_2561 getToggleText() {
        NetherCordsConfig config = NetherCordsConfig.get();
        return class_2561.method_43469(
            "text.nethercords.config.toggle",
            class_2561.method_43471(config.isEnabled()
                ? "text.nethercords.config.status.enabled"
                : "text.nethercords.config.status.disabled")
        );
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The game draws the background first; the title comes next, then super draws the widgets on top.
        // The title is drawn centred at y 20 in opaque white.
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFFFF);
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
