/*
 * Covers the gysahl crop: planting seeds on farmland beside water, growth over server ticks in the
 * light, bone meal, harvests and what breaking drops. Each test starts with farmland at (0, 63,
 * 0), water right beside it at (1, 63, 0), and the plant spot above the farmland. Drop counts come
 * from dropped(), which sums every drop since the test began, so later asserts hold running
 * totals.
 */
package com.example.chocobowhistles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.chocobowhistles.block.GysahlPlantBlock;
import com.example.chocobowhistles.block.ModBlocks;
import com.example.chocobowhistles.item.ModItems;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1752;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3965;

import org.junit.jupiter.api.Test;

class GysahlTest extends ModTest {
	private final class_2338 farmland = new class_2338(0, 63, 0);
	private final class_2338 plant = farmland.method_10084();
	private final class_2338 water = new class_2338(1, 63, 0);

	GysahlTest() {
		world.method_8652(farmland, class_2246.field_10362.method_9564(), 3);
		world.method_8652(water, class_2246.field_10382.method_9564(), 3);
	}

	/**
	 * Puts a stack of 2 in the main hand and uses it on the top face of pos, then returns the
	 * stack so its count shows whether one was spent.
	 */
	private class_1799 use(class_1792 item, class_2338 pos) {
		class_1799 stack = new class_1799(item, 2);
		player.method_6122(class_1268.field_5808, stack);
		player.field_13974.method_14262(player, world, stack, class_1268.field_5808, new class_3965(null, class_2350.field_11036, pos, false));
		return stack;
	}

	/**
	 * Gives -1 when the spot holds anything but the gysahl plant, so a removed plant shows up as
	 * -1.
	 */
	private int age() {
		class_2680 state = world.method_8320(plant);
		return state.method_27852(ModBlocks.GYSAHL_PLANT) ? state.method_11654(GysahlPlantBlock.AGE) : -1;
	}

	/**
	 * Makes a ripe plant (AGE 3) with the given HARVESTS left.
	 */
	private void grown(int harvests) {
		world.method_8652(plant, ModBlocks.GYSAHL_PLANT.method_9564().method_11657(GysahlPlantBlock.AGE, 3).method_11657(GysahlPlantBlock.HARVESTS, harvests), 3);
	}

	@Test
	void seedPlantedOnWateredFarmlandGrowsInTheLight() {
		// A count of 1 means one seed was spent, so planting succeeded.
		assertEquals(1, use(ModItems.GYSAHL_SEED, farmland).method_7947());
		tick(2000);
		assertEquals(3, age());
		assertTrue(world.method_8320(plant).method_11654(GysahlPlantBlock.HARVESTS) >= 3);
		// The farmland's field_11009 value must read 7 once the plant is grown.
		assertEquals(7, world.method_8320(farmland).method_11654(class_2344.field_11009));
	}

	@Test
	void plantNeedsWaterFarmlandAndLight() {
		// With blockLight 0 the plant stays at age 0 for 500 ticks.
		world.blockLight = 0;
		use(ModItems.GYSAHL_SEED, farmland);
		tick(500);
		assertEquals(0, age());
		// Replacing the water removes the plant within one tick and gives back its one seed.
		world.method_8652(water, class_2246.field_10124.method_9564(), 3);
		tick(1);
		assertEquals(List.of(-1, 1), List.of(age(), dropped(world, ModItems.GYSAHL_SEED)));
		// Count stays 2: with no water beside it, the farmland refuses the seed; with water back
		// but the farmland swapped for another block, the seed is refused again.
		assertEquals(2, use(ModItems.GYSAHL_SEED, farmland).method_7947());
		world.method_8652(water, class_2246.field_10382.method_9564(), 3);
		world.method_8652(farmland, class_2246.field_10566.method_9564(), 3);
		assertEquals(2, use(ModItems.GYSAHL_SEED, farmland).method_7947());
	}

	@Test
	void boneMealGrowsThenHarvestsToTheEnd() {
		use(ModItems.GYSAHL_SEED, farmland);
		// Bone meal on the plant spends one item and raises age 0 to 1; the direct class_1752 call
		// raises it to 2.
		assertEquals(1, use(class_1802.field_8324, plant).method_7947());
		assertEquals(1, age());
		assertTrue(class_1752.method_7720(new class_1799(class_1802.field_8324), world, plant));
		assertEquals(2, age());
		// Each bone meal on a ripe plant drops 3 greens. Starting from grown(2), the first use
		// leaves age 3 (3 greens) and the second, with field_7477 set so nothing is spent, uses
		// the last harvest and removes the plant (6 in all).
		grown(2);
		use(class_1802.field_8324, plant);
		assertEquals(List.of(3, 3), List.of(age(), dropped(world, ModItems.GYSAHL_GREEN)));
		player.method_31549().field_7477 = true;
		assertEquals(2, use(class_1802.field_8324, plant).method_7947());
		assertEquals(List.of(-1, 6), List.of(age(), dropped(world, ModItems.GYSAHL_GREEN)));
	}

	@Test
	void breakingDropsByRipenessAndTool() {
		use(ModItems.GYSAHL_SEED, farmland);
		player.field_13974.method_14266(plant);
		grown(3);
		// The two ripe breaks, one holding class_1802.field_8609 and one empty-handed, drop 8
		// greens together; breaking the fresh plant above gives at least one seed back.
		player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8609));
		player.field_13974.method_14266(plant);
		grown(3);
		player.method_6122(class_1268.field_5808, class_1799.field_8037);
		player.field_13974.method_14266(plant);
		assertEquals(List.of(-1, 8), List.of(age(), dropped(world, ModItems.GYSAHL_GREEN)));
		assertTrue(dropped(world, ModItems.GYSAHL_SEED) >= 1);
		grown(3);
		// With field_7477 set, breaking a ripe plant adds no greens, so the total stays 8.
		player.method_31549().field_7477 = true;
		player.field_13974.method_14266(plant);
		assertEquals(8, dropped(world, ModItems.GYSAHL_GREEN));
	}
}
