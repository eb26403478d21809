/*
 * Defines a crop that is placed on class_2246.field_10362, grows through four ages with a matching
 * outline each, and yields greens and seeds when broken or when treated with class_1802.field_8324
 * at full age. Growth comes from random ticks or from the fertilizer hooks. Random ticks are gated
 * by light and a 1-in-35 roll. Both paths call advanceGrowth, which also hydrates the block below
 * and, on reaching MAX_AGE, sets HARVESTS to 3 or 4. HARVESTS counts how many more uses a grown
 * plant gives before it is removed.
 */
package com.example.chocobowhistles.block;

import com.example.chocobowhistles.item.ModItems;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3486;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class GysahlPlantBlock extends class_2261 implements class_2256 {
	public static final int MAX_AGE = 3;
	public static final class_2758 AGE = class_2741.field_12497;
	/**
	 * The 0 to 4 range holds the 3 or 4 set by advanceGrowth; a grown plant still at 0 is treated
	 * as 3 when used.
	 */
	public static final class_2758 HARVESTS = class_2758.method_11867("harvests", 0, 4);

	private static final class_265 SHAPE_STAGE_1 = class_2248.method_9541(6.0D, 0.0D, 6.0D, 10.0D, 3.0D, 10.0D);
	private static final class_265 SHAPE_STAGE_2 = class_2248.method_9541(5.0D, 0.0D, 5.0D, 11.0D, 5.0D, 11.0D);
	private static final class_265 SHAPE_STAGE_3 = class_2248.method_9541(4.0D, 0.0D, 4.0D, 12.0D, 8.0D, 12.0D);
	private static final class_265 SHAPE_STAGE_4 = class_2248.method_9541(3.0D, 0.0D, 3.0D, 13.0D, 12.0D, 13.0D);

	public GysahlPlantBlock(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.method_9595().method_11664().method_11657(AGE, 0).method_11657(HARVESTS, 0));
	}

	@Override
	protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
		return floor.method_27852(class_2246.field_10362);
	}

	@Override
	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		class_2680 below = world.method_8320(pos.method_10074());
		// Stricter than method_9695: water found by hasNearbyWater is needed as well as the floor
		// block.
		return below.method_27852(class_2246.field_10362) && hasNearbyWater(world, pos);
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// AGE 0 to 2 map to the three smaller boxes; MAX_AGE and any higher value share the
		// largest.
		return switch (state.method_11654(AGE)) {
			case 0 -> SHAPE_STAGE_1;
			case 1 -> SHAPE_STAGE_2;
			case 2 -> SHAPE_STAGE_3;
			default -> SHAPE_STAGE_4;
		};
	}

	@Override
	public boolean method_9542(class_2680 state) {
		return state.method_11654(AGE) < MAX_AGE;
	}

	@Override
	public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		// A failed placement check drops one seed and clears the block, so nothing below runs for
		// that tick.
		if (!state.method_26184(world, pos)) {
			class_2248.method_9577(world, pos, new class_1799(ModItems.GYSAHL_SEED));
			world.method_8652(pos, class_2246.field_10124.method_9564(), 2);
			return;
		}

		// Runs even at full age, so the farmland under a grown plant keeps being topped up.
		hydrateFarmlandBelow(world, pos);
		if (state.method_11654(AGE) >= MAX_AGE) {
			return;
		}

		// Light is read one block above the plant; below 9 the tick stops. After that,
		// method_43048(35) must return 0, which is one value out of 35.
		int blockLight = world.method_22335(pos.method_10084(), 0);
		if (blockLight < 9) {
			return;
		}

		if (random.method_43048(35) != 0) {
			return;
		}

		advanceGrowth(world, pos, state, random);
	}

	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		class_1799 stack = player.method_5998(hand);
		if (!stack.method_31574(class_1802.field_8324)) {
			return super.method_9534(state, world, pos, player, hand, hit);
		}

		int age = state.method_11654(AGE);
		// The client returns before consuming, so the stack shrinks only on the server; the later
		// cast of world to class_3218 relies on this.
		if (world.method_8608()) {
			return class_1269.field_5812;
		}

		if (!player.method_31549().field_7477) {
			stack.method_7934(1);
		}

		if (age < MAX_AGE) {
			advanceGrowth((class_3218) world, pos, state, world.field_9229);
			return class_1269.field_21466;
		}

		// Bone meal on a grown plant harvests it, using up one of its remaining harvests
		int harvestsLeft = state.method_11654(HARVESTS);
		// A zero here means advanceGrowth never set HARVESTS; it is treated as 3, so uses go 3, 2,
		// 1, then removal, three harvests in all, while a plant set to 4 gives four.
		if (harvestsLeft <= 0) {
			harvestsLeft = 3;
		}
		// Each use gives 3 greens and, when the 0.33 check passes, one seed.
		popHarvest(world, pos, 3, randomSeedChance(world.field_9229, 0.33F) ? 1 : 0);
		if (harvestsLeft <= 1) {
			world.method_8652(pos, class_2246.field_10124.method_9564(), 2);
		} else {
			world.method_8652(pos, state.method_11657(HARVESTS, harvestsLeft - 1), 2);
		}
		return class_1269.field_21466;
	}

	@Override
	public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity, class_1799 tool) {
		super.method_9556(world, player, pos, state, blockEntity, tool);
		if (world.method_8608() || player.method_7337()) {
			return;
		}

		// An immature plant returns just one seed, whatever the tool.
		if (state.method_11654(AGE) < MAX_AGE) {
			class_2248.method_9577(world, pos, new class_1799(ModItems.GYSAHL_SEED));
			return;
		}

		boolean usingHoe = tool.method_7909() instanceof class_1794;
		if (usingHoe) {
			// With a class_1794 tool: 5 greens, and when the 0.33 check passes, 2 +
			// method_43048(4) seeds, so 2 to 5. Any other tool gives 3 greens and no seeds.
			int seedCount = randomSeedChance(world.field_9229, 0.33F) ? 2 + world.field_9229.method_43048(4) : 0;
			popHarvest(world, pos, 5, seedCount);
		} else {
			popHarvest(world, pos, 3, 0);
		}
	}

	@Override
	public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state, boolean isClient) {
		// These three hooks accept only plants below MAX_AGE; method_9652 then grows one stage
		// through advanceGrowth.
		return state.method_11654(AGE) < MAX_AGE;
	}

	@Override
	public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
		return state.method_11654(AGE) < MAX_AGE;
	}

	@Override
	public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
		if (state.method_11654(AGE) < MAX_AGE) {
			advanceGrowth(world, pos, state, random);
		}
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(AGE, HARVESTS);
	}

	/**
	 * Checks the 27 positions of the 3×3×3 cube centred on the plant, its own position included.
	 * It returns on the first fluid in class_3486.field_15517.
	 */
	public static boolean hasNearbyWater(class_4538 world, class_2338 pos) {
		for (int dx = -1; dx <= 1; dx++) {
			for (int dy = -1; dy <= 1; dy++) {
				for (int dz = -1; dz <= 1; dz++) {
					class_2338 checkPos = pos.method_10069(dx, dy, dz);
					if (world.method_8316(checkPos).method_15767(class_3486.field_15517)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	private static void hydrateFarmlandBelow(class_3218 world, class_2338 pos) {
		class_2338 belowPos = pos.method_10074();
		class_2680 below = world.method_8320(belowPos);
		// Only raises the value, and only when the block below has the class_2344.field_11009
		// property. A value already at class_2344.field_31084 causes no write.
		if (below.method_27852(class_2246.field_10362) && below.method_28498(class_2344.field_11009) && below.method_11654(class_2344.field_11009) < class_2344.field_31084) {
			world.method_8652(belowPos, below.method_11657(class_2344.field_11009, class_2344.field_31084), 2);
		}
	}

	private static void advanceGrowth(class_3218 world, class_2338 pos, class_2680 state, class_5819 random) {
		hydrateFarmlandBelow(world, pos);
		// Math.min keeps AGE from passing MAX_AGE; reaching it sets HARVESTS to 3 plus 0 or 1, so
		// 3 or 4.
		int nextAge = Math.min(MAX_AGE, state.method_11654(AGE) + 1);
		class_2680 newState = state.method_11657(AGE, nextAge);
		if (nextAge == MAX_AGE) {
			newState = newState.method_11657(HARVESTS, 3 + random.method_43048(2));
		}
		world.method_8652(pos, newState, 2);
	}

	private static boolean randomSeedChance(class_5819 random, float chance) {
		return random.method_43057() < chance;
	}

	private static void popHarvest(class_1937 world, class_2338 pos, int greens, int seeds) {
		class_2248.method_9577(world, pos, new class_1799(ModItems.GYSAHL_GREEN, greens));
		// Seeds go in a separate stack, dropped only when the count is positive.
		if (seeds > 0) {
			class_2248.method_9577(world, pos, new class_1799(ModItems.GYSAHL_SEED, seeds));
		}
	}
}
