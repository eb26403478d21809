// Stand-in for Minecraft's World: block states by position, its entities and a random.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1936 {
	public static final class_5321<class_1937> field_25179 = class_5321.method_29179(null, new class_2960("minecraft", "overworld"));
	public static final class_5321<class_1937> field_25180 = class_5321.method_29179(null, new class_2960("minecraft", "the_nether"));
	public static final class_5321<class_1937> field_25181 = class_5321.method_29179(null, new class_2960("minecraft", "the_end"));
	public final boolean field_9236;
	public final class_5819 field_9229;
	private final class_5321<class_1937> registryKey;
	protected final Map<class_2338, class_2680> blockStates = new HashMap<>();
	protected final List<class_1297> entities = new ArrayList<>();
	/** The sounds played in this world, in order: the stand-in plays none out loud. */
	public final List<class_3414> playedSounds = new ArrayList<>();
	/** The block light level at every position, set by the host. */
	public int blockLight = 15;

	protected class_1937(class_5321<class_1937> registryKey, boolean isClient, class_5819 random) {
		this.registryKey = registryKey;
		this.field_9236 = isClient;
		this.field_9229 = random;
	}

	public class_5321<class_1937> method_27983() { return registryKey; }
	public MinecraftServer method_8503() { return null; }

	@Override
	public class_2680 method_8320(class_2338 pos) { return blockStates.getOrDefault(pos, class_2246.field_10124.method_9564()); }

	@Override
	public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }

	@Override
	public int method_22335(class_2338 pos, int ambientDarkness) { return blockLight; }

	@Override
	public boolean method_8608() { return field_9236; }

	/**
	 * Flags are ignored and no neighbours update; true comes back even when nothing changed, where
	 * Minecraft returns false.
	 */
	@Override
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		if (state.method_26215()) { blockStates.remove(pos); } else {
			blockStates.put(pos, state);
		}
		return true;
	}

	@Override
	public boolean method_8649(class_1297 entity) { return entities.add(entity); }
}
