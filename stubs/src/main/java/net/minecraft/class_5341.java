// Stand-in for Minecraft's LootCondition, tested on the loot random.
package net.minecraft;

public interface class_5341 {
	boolean test(class_5819 random);

	@FunctionalInterface
	interface class_210 {
		class_5341 build();
	}
}
