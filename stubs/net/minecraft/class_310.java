// Stand-in for Minecraft's client, and the start doing Fabric Loader's part: loads the mod, plays typed lines.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import java.util.regex.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.datagen.v1.*;

public class class_310 {
	public interface Mouse {
		boolean method_1609();
	}

	public interface Player {
		void method_7353(class_2561 text, boolean overlay);
	}

	public interface Hud {
		void method_1758(class_2561 text, boolean tinted);
	}

	boolean rightDown;
	public Object field_1755;
	public class_239 field_1765;
	public Mouse field_1729 = () -> rightDown;
	/**
	 * Prints every message as chat and ignores overlay; in Minecraft, overlay true puts the text
	 * above the hotbar.
	 */
	public Player field_1724 = (text, overlay) -> System.out.println("[Chat] " + text.getString());
	/**
	 * Ignores tinted, which in Minecraft makes the overlay text cycle through colours.
	 */
	public Hud field_1705 = (text, tinted) -> System.out.println("[Overlay] " + text.getString());
	final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();

	public class_310() throws Exception {
		((ModInitializer) entrypoint("main")).onInitialize();
		((ClientModInitializer) entrypoint("client")).onInitializeClient();
		ClientCommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null));
	}

	static Object entrypoint(String key) throws Exception {
		String json = new String(class_310.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
		Matcher matcher = Pattern.compile("\"" + key + "\"\\s*:\\s*\\[\\s*\"(.+?)\"").matcher(json);
		matcher.find();
		return Class.forName(matcher.group(1)).getConstructor().newInstance();
	}

	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		if (line.startsWith("/")) {
			dispatcher.execute(line.substring(1), text -> field_1724.method_7353(text, false));
		} else if (words[0].equals("click")) {
			rightDown = true;
			field_1765 = words.length < 4 ? () -> class_239.class_240.field_1333 : new class_3965(new class_2338(
					Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])));
		}
		ClientTickEvents.END_CLIENT_TICK.forEach(handler -> handler.onEndTick(this));
		rightDown = false;
	}

	public static void main(String[] args) throws Exception {
		if (System.getProperty("fabric-api.datagen") != null) {
			((DataGeneratorEntrypoint) entrypoint("fabric-datagen")).onInitializeDataGenerator(new FabricDataGenerator());
			return;
		}
		class_310 client = new class_310();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			client.handle(line);
		}
	}
}
