// Stand-in for Minecraft's MinecraftServer: an overworld, a nether, an end and one player.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_5819;

/**
 * Runs queued tasks, ticks each world, then fires the end-tick event; unlike Minecraft, whose
 * server starts with no players, one player exists from construction.
 */
public class MinecraftServer implements Executor {
	private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
	private final class_3324 playerManager = new class_3324();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	public MinecraftServer(class_5819 random) {
		for (class_5321<class_1937> key : List.of(class_1937.field_25179, class_1937.field_25180, class_1937.field_25181)) { worlds.put(key, new class_3218(this, key, random)); }
		playerManager.method_14571().add(new class_3222(method_30002()));
	}

	public Iterable<class_3218> method_3738() { return worlds.values(); }
	public class_3218 method_30002() { return worlds.get(class_1937.field_25179); }
	public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
	public class_3324 method_3760() { return playerManager; }

	@Override
	public void execute(Runnable task) { tasks.add(task); }

	public void tick() {
		for (Runnable task; (task = tasks.poll()) != null; ) { task.run(); }
		worlds.values().forEach(class_3218::tick);
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}
}
