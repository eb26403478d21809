// Stand-in for Minecraft's ServerWorld: its tick and the host's natural spawning.
package net.minecraft;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5425 {
	private final MinecraftServer server;

	public class_3218(MinecraftServer server, class_5321<class_1937> registryKey, class_5819 random) {
		super(registryKey, false, random);
		this.server = server;
	}

	@Override
	public MinecraftServer method_8503() { return server; }
	public Iterable<class_1297> method_27909() { return entities; }
	/**
	 * Nothing spawns or is sent; Minecraft returns how many players received the particles, not
	 * count.
	 */
	public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) { return count; }

	// Players are moved by their client, so only other entities that ride nothing are ticked.
	public void tick() {
		for (class_1297 entity : List.copyOf(entities)) {
			if (entity.method_5854() == null && !(entity instanceof class_1657) && entity.method_5805()) {
				entity.field_6012++;
				entity.method_5773();
			}
		}
		for (class_1297 entity : List.copyOf(entities)) { entity.method_5685().forEach(entity::method_24201); }
		entities.removeIf(entity -> !entity.method_5805());
		// Every stored block with random ticks gets one each tick, unlike Minecraft's
		// randomTickSpeed sampling per chunk section.
		Map.copyOf(blockStates).forEach((pos, state) -> {
			if (state.method_26204().method_9542(state)) { state.method_26204().method_9514(state, this, pos, field_9229); }
		});
	}

	// One pass of the host's natural spawning at a position.
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void spawnNaturally(class_2338 pos) {
		BiomeSelectionContext context = dimension -> dimension.method_29177().equals(method_27983().method_29177());
		for (BiomeModifications.SpawnEntry entry : BiomeModifications.SPAWNS) {
			if (!entry.selector().test(context)) { continue; }
			int size = entry.minGroupSize() + field_9229.method_43048(entry.maxGroupSize() - entry.minGroupSize() + 1);
			for (int i = 0; i < size; i++) {
				if (entry.type().method_5883(this) instanceof class_1308 mob && class_1317.method_20638((class_1299) entry.type(), this, class_3730.field_16459, pos, field_9229)) {
					mob.method_5808(pos.x() + 0.5D, pos.y(), pos.z() + 0.5D, 0.0F, 0.0F);
					mob.method_5943(this, new class_1266(), class_3730.field_16459, null, null);
					method_8649(mob);
				}
			}
		}
	}
}
