// Stand-in for Minecraft's LootManager: loads a table from an empty builder.
package net.minecraft;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableSource;

public class class_60 {
	/** Loading a table: its builder, Fabric's MODIFY event with the table's id and source, then the build. */
	public class_52 load(class_2960 id, LootTableSource source) {
		class_52.class_53 builder = class_52.method_324();
		LootTableEvents.MODIFY.invoker().modifyLootTable(null, this, id, builder, source);
		return builder.method_338();
	}
}
