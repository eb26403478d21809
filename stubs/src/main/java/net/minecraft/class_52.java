// Stand-in for Minecraft's LootTable: its pools, and filling a chest from them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_52 {
	private final List<class_55> pools;
	private class_52(List<class_55> pools) { this.pools = pools; }
	public static class_53 method_324() { return new class_53(); }

	/** The stacks a chest gets: each pool whose conditions pass adds one of its entries. */
	public List<class_1799> fillChest(class_5819 random) {
		List<class_1799> stacks = new ArrayList<>();
		for (class_55 pool : pools) { pool.addLoot(random, stacks); }
		return stacks;
	}

	public static class class_53 {
		private final List<class_55> pools = new ArrayList<>();

		public class_53 method_336(class_55.class_56 poolBuilder) {
			pools.add(poolBuilder.method_355());
			return this;
		}

		public class_52 method_338() { return new class_52(List.copyOf(pools)); }
	}
}
