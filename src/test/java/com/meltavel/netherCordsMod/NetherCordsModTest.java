/*
 * Feeds action lines to Game.run, captures everything printed and compares the whole transcript,
 * so any extra or missing line fails a test. The launcher's player, world, debug profile and
 * translations, and the config, live in statics that every test shares, so the setup re-enables
 * the mod and returns to the overworld before each test.
 */
package com.meltavel.netherCordsMod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.meltavel.netherCordsMod.client.NetherCordsDebugHudEntry;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import net.minecraft.class_11635;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Game;

/** Plays the mod through the launcher, as a player would; the mod loads once, so each test sets up its state. */
class NetherCordsModTest {
    private static final String ALWAYS = "{#55FF55}A{#44EE66}l{#33DD77}w{#22CC88}a{#11BB99}y{#00AAAA}s";
    /**
     * From the setup position 800, 64, -160, x and z are divided by 8 and y is kept, giving 100,
     * 64, -20.
     */
    private static final String OVERWORLD_LINE = "Nether XYZ: 100.00 / 64.00 / -20.00";
    private static final String HUD = "text 2,2 #FFFFFF: " + OVERWORLD_LINE + "\n";
    private static final String DEBUG = "debug nether-cords-mod:linked_dimension: " + OVERWORLD_LINE + "\n";

    /**
     * System.out is restored in finally, so a failing action does not leave output captured for
     * later tests.
     */
    private static String play(String... lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            Game.run(new StringReader(String.join("\n", lines)));
        } finally {
            System.setOut(console);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    @BeforeEach
    void enabledInTheOverworld() throws Exception {
        NetherCordsConfig.get().setEnabled(true);
        // The display visibility is not reset here, so each test that draws sets it itself.
        play("tp overworld 800 64 -160");
    }

    private static String display(String visibility) throws Exception {
        return play("debugoption nether-cords-mod:nether_cords " + visibility);
    }

    @Test
    void commandConvertsBetweenTheOverworldAndNetherScales() throws Exception {
        // In the Nether the scale reverses: 100 and -20 times 8 give 800 and -160.
        assertEquals("feedback: " + OVERWORLD_LINE + "\nfeedback: Overworld XYZ: 800.00 / 70.00 / -160.00\n",
            play("/nethercords", "tp the_nether 100 70 -20", "/nethercords"));
    }

    @Test
    void commandRefusesTheEndTheConsoleAndUnknownCommands() throws Exception {
        // The console line has no slash, and its error comes from method_9207, because the console
        // source has no player.
        assertEquals("""
            error: This command only works in the Overworld or Nether.
            error: A player is required to run this command here
            error: Unknown or incomplete command: nosuch
            """, play("tp the_end 0 64 0", "/nethercords", "console nethercords", "/nosuch"));
    }

    @Test
    void toggleKeySwingsTheDisplayAndSaysSoInChat() throws Exception {
        // From in_f3, N turns the display to always and then to off, and key N N queues two
        // presses in one tick, each announced in chat.
        display("in_f3");
        assertEquals("chat: Nether Cords display: " + ALWAYS + "\n", play("key N"));
        assertEquals(class_11635.field_61593, class_310.method_1551().field_61504.method_72766(NetherCordsDebugHudEntry.ID));
        assertEquals("chat: Nether Cords display: {#FF5555}Off\n", play("key N"));
        assertEquals("chat: Nether Cords display: " + ALWAYS + "\nchat: Nether Cords display: {#FF5555}Off\n", play("key N N"));
        assertEquals(class_11635.field_61595, class_310.method_1551().field_61504.method_72766(NetherCordsDebugHudEntry.ID));
        assertEquals("", play("key X"));
    }

    @Test
    void colourTagsThatTheParserCannotReadStayAsText() throws Exception {
        // Each N press from never prints the swapped translation through the mod's colour parser:
        // a tag it cannot read stays as typed, while #f80 widens to FF8800 and the unreadable
        // colour zz becomes FFFFFF.
        String key = "text.nethercords.display_status.always";
        String written = class_2561.TRANSLATIONS.get(key);
        Map<String, String> shown = Map.of(
            "a<gradient:#fff", "a<gradient:#fff",
            "<gradient:red>x&#00FF00y", "<gradient:red>x{#00FF00}y",
            "<gradient:#000:#fff>ab", "<gradient:#000:#fff>ab",
            "<gradient:#f80:f80>ab</gradient>!", "{#FF8800}a{#FF8800}b!",
            "<gradient:zz:#000>ab</gradient>", "{#FFFFFF}a{#000000}b",
            "x&#12", "x&#12");
        // TRANSLATIONS is shared by later tests, so the loaded text is put back even when an
        // assertion fails.
        try {
            for (Map.Entry<String, String> tagged : shown.entrySet()) {
                class_2561.TRANSLATIONS.put(key, tagged.getKey());
                display("never");
                assertEquals("chat: Nether Cords display: " + tagged.getValue() + "\n", play("key N"), tagged.getKey());
            }
        } finally {
            class_2561.TRANSLATIONS.put(key, written);
        }
    }

    @Test
    void hudAndDebugScreenShowTheConvertedPosition() throws Exception {
        display("always");
        assertEquals(HUD + DEBUG, play("frame"));
    }

    @Test
    void hudAndDebugScreenHideWhereTheyShould() throws Exception {
        display("always");
        assertEquals(DEBUG, play("f1", "frame", "f1"));
        assertEquals(HUD, play("reduced", "frame", "reduced"));
        assertEquals("", play("tp the_end 0 64 0", "frame", "tp overworld 800 64 -160"));
        assertEquals("debugoption Nether Cords nether-cords-mod:nether_cords: in_f3\n", display("in_f3"));
        // With in_f3 and F3 closed, the HUD line is hidden too, and both show only while F3 is
        // open.
        assertEquals("", play("frame"));
        assertEquals(HUD + DEBUG, play("f3", "frame", "f3"));
    }

    @Test
    void configScreenFromTheModMenuDisablesEveryJob() throws Exception {
        display("always");
        String title = "text 160,20 #FFFFFF: Nether Cords Settings\n";
        assertEquals("screen: Nether Cords Settings\n" + HUD + DEBUG + title
            + "button 60,100: Nether Cords: Enabled\nbutton 60,130: gui.done\n", play("modmenu", "frame"));
        // Disabling through the first button removes both lines, makes the command unknown because
        // its requirement fails, and silences N.
        assertEquals(title + "button 60,100: Nether Cords: Disabled\nbutton 60,130: gui.done\n"
            + "error: Unknown or incomplete command: nethercords\n", play("click 1", "frame", "/nethercords", "key N"));
        // Re-enabling and pressing Done returns to the Mods parent, which has no buttons, so only
        // the two lines print.
        assertEquals("screen: Mods\n" + HUD + DEBUG, play("click 1", "click 2", "frame"));
    }

    @Test
    void dataGenerationCreatesOnePack() throws Exception {
        assertEquals("datagen: 1 pack(s)\n", play("datagen"));
    }
}
