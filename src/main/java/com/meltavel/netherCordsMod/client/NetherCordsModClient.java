/*
 * Client entry point that sets up three pieces around one debug entry ID. The first is a key
 * binding, N by default, that cycles the entry's visibility in the client's debug profile. The
 * second is the debug-screen entry itself. The third is a HUD callback that draws the same
 * converted-coordinates line in the top-left corner whenever that visibility allows it. All three
 * do nothing while the shared config flag is off. The toggle also posts a status message whose
 * translated text may carry gradient and hex colour markup, which is parsed here into styled text.
 */
package com.meltavel.netherCordsMod.client;

import com.meltavel.netherCordsMod.NetherCordsConfig;
import com.meltavel.netherCordsMod.NetherCordsUtil;

import java.util.Optional;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_11631;
import net.minecraft.class_11633;
import net.minecraft.class_11635;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_5250;
import net.minecraft.class_5251;
import net.minecraft.class_9779;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class NetherCordsModClient implements ClientModInitializer {

	private static final class_304.class_11900 CUSTOM_KEYBIND_CATEGORY = class_304.class_11900.method_74698(class_2960.method_60655("nethercordsmod", "nether_cords")); // registers the custom nethercords keybinding inside of the controls settings
	/**
	 * Assigned once in onInitializeClient; handleToggleKey returns early while it is still null.
	 */
	private static class_304 toggleDisplayKey;

    @Override
    public void onInitializeClient() {
		toggleDisplayKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.nethercords.toggle_display", // Translation key from en_us.json
				class_3675.class_307.field_1668, // Key type
				GLFW.GLFW_KEY_N, // Default key
				CUSTOM_KEYBIND_CATEGORY // Custom category
			));
		
		// The same ID is the profile key that is read and written by the toggle and by the HUD
		// check.
		class_11631.method_72763(NetherCordsDebugHudEntry.ID, new NetherCordsDebugHudEntry());
		// Key presses are polled once at the end of each client tick.
		ClientTickEvents.END_CLIENT_TICK.register(NetherCordsModClient::handleToggleKey);
		// Runs every HUD frame; the line it draws is separate from the debug-screen section that
		// the entry adds.
		HudRenderCallback.EVENT.register((context, tickCounter) -> renderDebugText(context, tickCounter));
	}

	private static void handleToggleKey(class_310 client) {
		if (toggleDisplayKey == null || client == null || client.field_1724 == null) {
			return;
		}

		if (!NetherCordsConfig.get().isEnabled()) {
			return;
		}

		// Loops until no press remains, so each press queued since the last tick flips the state
		// once, and two presses in one tick end where they started. When the profile is missing
		// the flip is skipped, but the loop still drains the press.
		while (toggleDisplayKey.method_1436()) {
			class_11633 profile = client.field_61504;
			if (profile == null) {
				continue;
			}
			toggleEntryVisibility(client, profile);
		}
	}

	private static void toggleEntryVisibility(class_310 client, class_11633 profile) {
		class_11635 current = profile.method_72766(NetherCordsDebugHudEntry.ID);
		// Any state other than field_61593 becomes field_61593, and field_61593 becomes
		// field_61595. From field_61594, the first press therefore goes to field_61593.
		class_11635 target = current == class_11635.field_61593 ? class_11635.field_61595 : class_11635.field_61593;
		profile.method_72767(NetherCordsDebugHudEntry.ID, target);
		// The message key follows the new state: always for field_61593, off for field_61595.
		class_2561 statusText = parseGradientText(
			target == class_11635.field_61593
				? "text.nethercords.display_status.always"
				: "text.nethercords.display_status.off"
		);
		// The parsed status is passed as the argument of the debug_toggle translation before it is
		// posted.
		client.field_1705
			.method_1743()
			.method_1812(class_2561.method_43469("text.nethercords.debug_toggle", statusText));
	}

	private static void renderDebugText(class_332 context, class_9779 tickCounter) {
		class_310 client = class_310.method_1551();
		// Needs both a player and a world, because convert is given the client's world.
		if (!NetherCordsConfig.get().isEnabled() || client == null || client.field_1724 == null || client.field_1687 == null) {
			return;
		}
		// Nothing is drawn while option flag field_1842 is set.
		if (client.field_1690.field_1842) {
			return;
		}

		class_11635 visibility = client.field_61504.method_72766(NetherCordsDebugHudEntry.ID);
		// The line is drawn when visibility is field_61593, or when it is field_61594 and the
		// profile's method_72776 returns true. Any other state draws nothing.
		boolean shouldRender = visibility == class_11635.field_61593
			|| (visibility == class_11635.field_61594 && client.field_61504.method_72776());

		if (!shouldRender) {
			return;
		}

		class_243 pos = new class_243(
			client.field_1724.method_23317(),
			client.field_1724.method_23318(),
			client.field_1724.method_23321()
		);
		Optional<NetherCordsUtil.ConversionResult> result = NetherCordsUtil.convert(client.field_1687, pos);
		if (result.isEmpty()) {
			return;
		}

		class_2561 text = NetherCordsUtil.format(result.get());
		// Drawn at 2,2 in opaque white (0xFFFFFFFF) without a shadow.
		context.method_51439(client.field_1772, text, 2, 2, 0xFFFFFFFF, false);
	}

	private static class_2561 parseGradientText(String translationKey) {
		// The markup lives in the translated string, so the key is resolved to text before it is
		// parsed.
		String raw = class_2561.method_43471(translationKey).getString();
		return parseGradientLiteral(raw);
	}

	// Parses <gradient:from:to>...</gradient> tags; text outside them may use &#RRGGBB color codes
	private static class_2561 parseGradientLiteral(String raw) {
		// Walks raw with offset: text before each tag goes through hex-code parsing, and the tag
		// body becomes a gradient. A tag with no '>' or no closing tag leaves the rest as plain
		// literal text. A tag with no colon is emitted as text, and scanning resumes after it.
		// Gradient bodies are not hex-parsed, and the first closing tag ends the body. Example:
		// "Hi <gradient:#f00:#00f>abc</gradient>!" gives "Hi ", then a in red, b in 0x800080, c in
		// blue, then "!".
		if (raw == null || raw.isEmpty()) {
			return class_2561.method_43473();
		}
		class_5250 result = class_2561.method_43470("");
		String tag = "<gradient:";
		int offset = 0;
		while (offset < raw.length()) {
			int start = raw.indexOf(tag, offset);
			if (start == -1) {
				result.method_10852(parseHexColorTags(raw.substring(offset)));
				break;
			}
			result.method_10852(parseHexColorTags(raw.substring(offset, start)));
			int paramsEnd = raw.indexOf('>', start);
			if (paramsEnd == -1) {
				result.method_10852(class_2561.method_43470(raw.substring(start)));
				break;
			}
			String params = raw.substring(start + tag.length(), paramsEnd);
			int colonIndex = params.indexOf(':');
			if (colonIndex == -1) {
				result.method_10852(parseHexColorTags(raw.substring(start, paramsEnd + 1)));
				offset = paramsEnd + 1;
				continue;
			}
			// Splits at the first colon, so any further colon stays in colorTo; that value then
			// fails to parse and becomes white.
			String colorFrom = params.substring(0, colonIndex);
			String colorTo = params.substring(colonIndex + 1);
			int closeTag = raw.indexOf("</gradient>", paramsEnd + 1);
			if (closeTag == -1) {
				result.method_10852(class_2561.method_43470(raw.substring(start)));
				break;
			}
			String content = raw.substring(paramsEnd + 1, closeTag);
			result.method_10852(createGradientText(content, parseColor(colorFrom), parseColor(colorTo)));
			offset = closeTag + "</gradient>".length();
		}
		return result;
	}

	/**
	 * Each &#RRGGBB code flushes the pending text in the previous style, then starts a fresh style
	 * with only that colour, which lasts to the end of the segment. Example: "a&#ff0000bc" gives
	 * "a" unstyled and "bc" in 0xFF0000. Bad hex digits still consume all eight characters and
	 * give white.
	 */
	private static class_2561 parseHexColorTags(String segment) {
		if (segment == null || segment.isEmpty()) {
			return class_2561.method_43473();
		}
		class_5250 result = class_2561.method_43470("");
		class_2583 currentStyle = class_2583.field_24360;
		StringBuilder buffer = new StringBuilder();
		int i = 0;
		while (i < segment.length()) {
			// A code is taken only if a full six hex characters follow "&#", so "&#12" at the end
			// stays literal.
			if (segment.charAt(i) == '&' && i + 8 <= segment.length() && segment.charAt(i + 1) == '#') {
				flushBuffer(result, buffer, currentStyle);
				int color = parseColor(segment.substring(i + 2, i + 8));
				currentStyle = class_2583.field_24360.method_27703(class_5251.method_27717(color));
				i += 8;
				continue;
			}
			buffer.append(segment.charAt(i));
			i++;
		}
		flushBuffer(result, buffer, currentStyle);
		return result;
	}

	private static void flushBuffer(class_5250 target, StringBuilder buffer, class_2583 style) {
		// Skipping an empty buffer avoids empty siblings when codes are adjacent or open the
		// segment. Clearing it lets the buffer collect the next run.
		if (buffer.isEmpty()) {
			return;
		}
		target.method_10852(class_2561.method_43470(buffer.toString()).method_10862(style));
		buffer.setLength(0);
	}

	private static class_2561 createGradientText(String text, int fromColor, int toColor) {
		if (text == null || text.isEmpty()) {
			return class_2561.method_43473();
		}
		class_5250 gradientText = class_2561.method_43470("");
		int length = text.length();
		for (int i = 0; i < length; i++) {
			// ratio runs from 0 at the first character to 1 at the last, so both ends get the
			// exact colours; for "abc" it is 0, 0.5 and 1. A single character gets fromColor only.
			double ratio = length == 1 ? 0.0 : (double) i / (length - 1);
			int blended = blendColor(fromColor, toColor, ratio);
			class_2583 style = class_2583.field_24360.method_27703(class_5251.method_27717(blended));
			// Each character becomes its own sibling with its own colour.
			gradientText.method_10852(class_2561.method_43470(String.valueOf(text.charAt(i))).method_10862(style));
		}
		return gradientText;
	}

	/**
	 * Accepts an optional '#', then either six hex digits or three that are doubled, so "f0a"
	 * becomes 0xFF00AA. Null or unparseable input falls back to white, 0xFFFFFF.
	 */
	private static int parseColor(String value) {
		if (value == null) {
			return 0xFFFFFF;
		}
		String trimmed = value.trim();
		if (trimmed.startsWith("#")) {
			trimmed = trimmed.substring(1);
		}
		if (trimmed.length() == 3) {
			StringBuilder expanded = new StringBuilder();
			for (char c : trimmed.toCharArray()) {
				expanded.append(c).append(c);
			}
			trimmed = expanded.toString();
		}
		try {
			return Integer.parseInt(trimmed, 16);
		} catch (NumberFormatException e) {
			return 0xFFFFFF;
		}
	}

	private static int blendColor(int from, int to, double ratio) {
		// Only the low 24 bits are used, so any alpha byte is dropped. Each channel is
		// interpolated linearly and rounded. Example: 0xFF0000 to 0x0000FF at 0.5 gives red
		// round(127.5) = 128 and blue 128, that is 0x800080.
		int fromR = (from >> 16) & 0xFF;
		int fromG = (from >> 8) & 0xFF;
		int fromB = from & 0xFF;
		int toR = (to >> 16) & 0xFF;
		int toG = (to >> 8) & 0xFF;
		int toB = to & 0xFF;
		int r = (int) Math.round(fromR + (toR - fromR) * ratio);
		int g = (int) Math.round(fromG + (toG - fromG) * ratio);
		int b = (int) Math.round(fromB + (toB - fromB) * ratio);
		return (r << 16) | (g << 8) | b;
	}
}
