// Stand-in for Minecraft's LootPool: one roll over its entries, when its conditions pass.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_55 {
	private final List<class_5341> conditions;
	private final List<class_79> entries;

	private class_55(List<class_5341> conditions, List<class_79> entries) {
		this.conditions = conditions;
		this.entries = entries;
	}

	public static class_56 method_347() { return new class_56(); }

	void addLoot(class_5819 random, List<class_1799> stacks) {
		// Conditions here see only the random, and the pick ignores entry weights, unlike
		// Minecraft's pool, which uses a full loot context and weights.
		if (conditions.stream().allMatch(condition -> condition.test(random)) && !entries.isEmpty()) { stacks.add(entries.get(random.method_43048(entries.size())).createStack()); }
	}

	public static class class_56 {
		private final List<class_5341> conditions = new ArrayList<>();
		private final List<class_79> entries = new ArrayList<>();

		public class_56 method_356(class_5341.class_210 condition) {
			conditions.add(condition.build());
			return this;
		}

		public class_56 method_351(class_79.class_80<?> entry) {
			entries.add(entry.build());
			return this;
		}

		public class_55 method_355() { return new class_55(List.copyOf(conditions), List.copyOf(entries)); }
	}
}
