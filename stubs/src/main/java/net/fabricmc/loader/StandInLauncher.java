// Stand-in for Fabric Loader's launch, the example: loads the mods, starts the stand-in server and client, prints what the mods registered.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_310;
import net.minecraft.class_5819;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class StandInLauncher {
	private static boolean loaded;

	// Once a JVM.
	public static synchronized void loadMods() throws Exception {
		if (loaded) return;
		loaded = true;
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(StandInLauncher.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main)).onInitialize();
		// Client entrypoints run in the same JVM right after the main ones, whereas Fabric Loader
		// runs them only on a physical client.
		for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(client)).onInitializeClient();
	}

	private static Object create(JsonElement entrypoint) throws ReflectiveOperationException {
		// Only a plain class-name string works here, built with its no-argument constructor;
		// Fabric Loader also accepts entrypoint objects with an adapter and Class::member
		// references.
		return Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
	}

	public static List<class_1799> toolsGroupEntries() {
		List<class_1799> stacks = new ArrayList<>();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(new FabricItemGroupEntries(null, stacks, new ArrayList<>()));
		return stacks;
	}

	public static void main(String[] args) throws Exception {
		loadMods();
		MinecraftServer server = new MinecraftServer(class_5819.method_43047());
		class_310 client = new class_310(server.method_3760().method_14571().get(0));
		for (int tick = 0; tick < 20; tick++) {
			client.method_1574();
			server.tick();
		}
		print("sounds", class_7923.field_41172);
		print("entity types", class_7923.field_41177);
		print("blocks", class_7923.field_41175);
		print("items", class_7923.field_41178);
		System.out.println("tools group: " + toolsGroupEntries().stream().map(stack -> class_7923.field_41178.method_10221(stack.method_7909())).toList());
		BiomeModifications.SPAWNS.forEach(spawn -> System.out.println("spawn: " + class_7923.field_41177.method_10221(spawn.type()) + ", weight " + spawn.weight() + ", groups of " + spawn.minGroupSize() + "-" + spawn.maxGroupSize()));
		System.out.println("client: " + EntityRendererRegistry.RENDERERS.size() + " renderer, " + KeyBindingHelper.KEY_BINDINGS.size() + " key binding; ran 20 ticks");
	}

	private static void print(String kind, class_2378<?> registry) {
		System.out.println(kind + ": " + registry.method_10235().stream().filter(id -> !id.namespace().equals("minecraft")).toList());
	}
}
