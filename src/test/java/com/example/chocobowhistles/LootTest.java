/*
 * Checks which chest loot tables the mod adds to. chest() loads a table by id and source through
 * class_60, fills it with a fixed random and returns just the item types. Whether an item is added
 * depends on the table, its source and the chance value.
 */
package com.example.chocobowhistles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.example.chocobowhistles.item.ModItems;
import com.example.chocobowhistles.item.WhistleItem;

import java.util.List;

import net.fabricmc.fabric.api.loot.v2.LootTableSource;
import net.minecraft.class_2960;
import net.minecraft.class_39;
import net.minecraft.class_5819;
import net.minecraft.class_60;

import org.junit.jupiter.api.Test;

class LootTest extends ModTest {
	private static List<?> chest(class_2960 table, LootTableSource source, class_5819 random) {
		return new class_60().load(table, source).fillChest(random).stream().map(stack -> stack.method_7909()).toList();
	}

	@Test
	void builtInChestsGainSeedsAndWhistles() {
		// Chance 0.08 adds one seed here, while 0.09 below adds nothing, so the cutoff lies
		// between them.
		assertEquals(List.of(ModItems.GYSAHL_SEED), chest(class_39.field_356, LootTableSource.VANILLA, fixedRandom(0, 0.08F)));
		assertInstanceOf(WhistleItem.class, chest(class_39.field_274, LootTableSource.MOD, fixedRandom(6, 0.0F)).get(0));
	}

	@Test
	void otherTablesAndFailedChancesGainNothing() {
		// The same table from a data pack, an igloo chest, or a chance of 0.09 must all stay
		// empty.
		assertEquals(List.of(), chest(class_39.field_356, LootTableSource.DATA_PACK, fixedRandom(0, 0.0F)));
		assertEquals(List.of(), chest(new class_2960("minecraft", "chests/igloo_chest"), LootTableSource.VANILLA, fixedRandom(0, 0.0F)));
		assertEquals(List.of(), chest(class_39.field_356, LootTableSource.VANILLA, fixedRandom(0, 0.09F)));
	}
}
