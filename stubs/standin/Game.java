// Stand-in for the game and its loader, not the game's code: loads the mod through fabric.mod.json and
// takes a player's actions, one a line, printing what the game would show. The README lists the actions.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.*;

/**
 * Runs the script against static state: the first run call reads fabric.mod.json and the mod's
 * en_us.json, runs the main and then the client entrypoints, and registers commands, and every
 * later call keeps the same static player, world, dispatcher and client.
 */
public final class Game {
    private static final Map<String, class_5321<class_1937>> DIMENSIONS = Map.of(
        "overworld", class_1937.field_25179,
        "the_nether", class_1937.field_25180,
        "the_end", new class_5321<>(class_2960.method_60655("minecraft", "the_end")));
    // In the order of class_11635's constants.
    private static final List<String> VISIBILITIES = List.of("always", "in_f3", "never");

    private static final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private static final class_310 client = class_310.method_1551();
    private static JsonObject entrypoints;
    private static class_3222 player;
    private static class_3218 world;
    private static boolean reducedDebugInfo;

    public static void main(String[] args) throws Exception {
        run(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    }

    /** Loads the mod on the first call, as the game does once, then plays each line of the input. */
    public static synchronized void run(Reader input) throws Exception {
        if (entrypoints == null) {
            load();
        }
        BufferedReader lines = new BufferedReader(input);
        for (String line; (line = lines.readLine()) != null; ) {
            String action = line.trim();
            boolean known;
            try {
                known = action.isEmpty() || play(action, action.split("\\s+"));
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                known = false;
            }
            if (!known) {
                System.out.println("unknown: " + action);
            }
        }
    }

    private static void load() throws Exception {
        JsonObject mod = JsonParser.parseReader(resource("fabric.mod.json")).getAsJsonObject();
        Reader lang = resource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
        if (lang != null) {
            JsonParser.parseReader(lang).getAsJsonObject().entrySet()
                .forEach(entry -> class_2561.TRANSLATIONS.put(entry.getKey(), entry.getValue().getAsString()));
        }
        entrypoints = mod.getAsJsonObject("entrypoints");
        for (ModInitializer main : Game.<ModInitializer>create("main")) {
            main.onInitialize();
        }
        for (ClientModInitializer clientMain : Game.<ClientModInitializer>create("client")) {
            clientMain.onInitializeClient();
        }
        // Both extra arguments are null here, unlike the loader API, which passes the game's
        // registry access and registration environment.
        CommandRegistrationCallback.EVENT.listeners().forEach(listener -> listener.register(dispatcher, null, null));
        teleport(class_1937.field_25179, 0, 64, 0);
    }

    private static Reader resource(String name) {
        InputStream stream = Game.class.getClassLoader().getResourceAsStream(name);
        return stream == null ? null : new InputStreamReader(stream, StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> create(String entrypoint) throws ReflectiveOperationException {
        List<T> instances = new ArrayList<>();
        if (entrypoints.has(entrypoint)) {
            for (JsonElement name : entrypoints.getAsJsonArray(entrypoint)) {
                // Only plain class-name strings work here; the loader also accepts objects with
                // value and adapter, and Class::member references, both of which fail here.
                instances.add((T) Class.forName(name.getAsString()).getConstructor().newInstance());
            }
        }
        return instances;
    }

    private static void teleport(class_5321<class_1937> dimension, double x, double y, double z) {
        player = new class_3222(x, y, z);
        world = new class_3218(dimension);
        client.field_1724 = player;
        client.field_1687 = world;
    }

    /** Plays one action; false when the launcher does not know it. */
    private static boolean play(String line, String[] words) throws Exception {
        switch (words[0]) {
            case "tp" -> {
                if (!DIMENSIONS.containsKey(words[1])) {
                    return false;
                }
                teleport(DIMENSIONS.get(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
            }
            case "console" -> command(line.substring("console".length()).trim(), new class_2168(null, new class_3218(class_1937.field_25179)));
            case "key" -> {
                for (int i = 1; i < words.length; i++) {
                    class_304.press(Character.toUpperCase(words[i].charAt(0)));
                }
                ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.onEndTick(client));
            }
            case "f1" -> client.field_1690.field_1842 = !client.field_1690.field_1842;
            case "f3" -> client.field_61504.debugScreenOpen = !client.field_61504.debugScreenOpen;
            case "reduced" -> reducedDebugInfo = !reducedDebugInfo;
            case "debugoption" -> {
                String[] name = words[1].split(":", 2);
                class_2960 id = class_2960.method_60655(name[0], name[1]);
                class_11632 entry = class_11631.ENTRIES.get(id);
                int visibility = VISIBILITIES.indexOf(words[2]);
                if (entry == null || visibility < 0) {
                    return false;
                }
                client.field_61504.method_72767(id, class_11635.values()[visibility]);
                System.out.println("debugoption " + entry.method_72759().label().getString() + " " + words[1] + ": " + words[2]);
            }
            case "frame" -> frame();
            case "modmenu" -> {
                for (ModMenuApi menu : Game.<ModMenuApi>create("modmenu")) {
                    client.method_1507(menu.getModConfigScreenFactory().create(new class_437(class_2561.method_43470("Mods"))));
                }
            }
            case "click" -> {
                if (client.field_1755 == null) {
                    return false;
                }
                client.field_1755.click(Integer.parseInt(words[1]));
            }
            case "datagen" -> {
                FabricDataGenerator generator = new FabricDataGenerator();
                for (DataGeneratorEntrypoint datagen : Game.<DataGeneratorEntrypoint>create("fabric-datagen")) {
                    datagen.onInitializeDataGenerator(generator);
                }
                System.out.println("datagen: " + generator.packs() + " pack(s)");
            }
            default -> {
                if (!line.startsWith("/")) {
                    return false;
                }
                command(line.substring(1), new class_2168(player, world));
            }
        }
        return true;
    }

    private static void command(String input, class_2168 source) {
        try {
            dispatcher.execute(input, source);
        } catch (CommandSyntaxException e) {
            System.out.println("error: " + e.getMessage());
        }
    }

    /** The HUD, then the debug entries that show, then the open screen. */
    private static void frame() {
        class_332 context = new class_332();
        HudRenderCallback.EVENT.listeners().forEach(listener -> listener.onHudRender(context, new class_9779()));
        class_11633 profile = client.field_61504;
        class_11630 lines = new class_11630();
        class_11631.ENTRIES.forEach((id, entry) -> {
            class_11635 visibility = profile.method_72766(id);
            boolean shown = visibility == class_11635.field_61593 || visibility == class_11635.field_61594 && profile.method_72776();
            if (shown && entry.method_72753(reducedDebugInfo)) {
                entry.method_72751(lines, client.field_1687, null, null);
            }
        });
        if (client.field_1755 != null) {
            client.field_1755.method_25420(context, 0, 0, 0);
            client.field_1755.method_25394(context, 0, 0, 0);
        }
    }
}
