/*
 * Covers wild chocobos and their data. Feeding with a fixed random is checked for its result,
 * cost, drop and sound. Natural spawns are checked for their variant and count per roll and for
 * which dimension they appear in. The tests also check save and load of owner and variant, and the
 * drops on death.
 */
package com.example.chocobowhistles;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.item.ModItems;
import com.example.chocobowhistles.item.WhistleItem.ChocoboVariant;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class WildTest extends ModTest {
	@Test
	void feedingAWildChocoboUsesAGreenAndMayDropItsFeather() {
		// A private server whose random gives 0 for rolls and 0.1 for chances, so the feather drop
		// is fixed.
		MinecraftServer server = new MinecraftServer(fixedRandom(0, 0.1F));
		class_3218 world = server.method_30002();
		class_3222 player = server.method_3760().method_14571().get(0);
		class_1799 greens = new class_1799(ModItems.GYSAHL_GREEN, 3);
		player.method_6122(class_1268.field_5808, greens);
		ChocoboEntity chocobo = spawnChocobo(world, null);
		chocobo.setVariant(ChocoboVariant.BLUE);
		assertEquals(class_1269.field_21466, chocobo.method_5688(player, class_1268.field_5808));
		// One green spent and one feather of the chocobo's own variant dropped; the only sound is
		// class_3417.field_20614, not kweh.
		assertEquals(List.of(2, 1), List.of(greens.method_7947(), dropped(world, ModItems.BLUE_CHOCOBO_FEATHER)));
		assertEquals(List.of(class_3417.field_20614), world.playedSounds);
		chocobo.setOwnerUuid(player.method_5667());
		// Once owned, feeding returns field_5811 and spends nothing.
		assertEquals(class_1269.field_5811, chocobo.method_5688(player, class_1268.field_5808));
		assertEquals(2, greens.method_7947());
	}

	@Test
	void naturalSpawnsRollVariantsAndChocobosSaveAndDrop() {
		for (int roll : new int[] {69, 70, 99}) {
			MinecraftServer server = new MinecraftServer(fixedRandom(roll, 0.5F));
			server.method_30002().spawnNaturally(new class_2338(0, 64, 0));
			server.method_3847(class_1937.field_25180).spawnNaturally(new class_2338(0, 64, 0));
			// Each roll picks one variant for every chocobo it spawns: 69 gives YELLOW, 70 gives
			// WHITE and 99 gives PINK.
			ChocoboVariant expected = roll == 69 ? ChocoboVariant.YELLOW : roll == 70 ? ChocoboVariant.WHITE : ChocoboVariant.PINK;
			server.method_30002().method_27909().forEach(chocobo -> assertEquals(expected, ((ChocoboEntity) chocobo).getVariant()));
			// 1 + roll % 2 chocobos: 2 for 69 and 99, 1 for 70.
			assertEquals(1 + roll % 2, chocobos(server.method_30002()));
			// The field_25180 world gets none from the same call.
			assertEquals(0, chocobos(server.method_3847(class_1937.field_25180)));
		}

		class_3218 world = new MinecraftServer(fixedRandom(0, 0.5F)).method_30002();
		UUID owner = UUID.randomUUID();
		ChocoboEntity chocobo = spawnChocobo(world, owner);
		chocobo.setVariant(ChocoboVariant.GREEN);
		chocobo.method_5943(world, null, null, null, null);
		ChocoboEntity loaded = spawnChocobo(world, null);
		// Round-trips through a saved tag: owner and GREEN survive, including after method_5943
		// with null arguments.
		loaded.method_5651(chocobo.method_5647(new class_2487()));
		assertEquals(List.of(owner, ChocoboVariant.GREEN), List.of(loaded.getOwnerUuid(), loaded.getVariant()));
		class_2487 unknown = new class_2487();
		// A Variant name outside ChocoboVariant reads back as YELLOW.
		unknown.method_10582("Variant", "PURPLE");
		loaded.method_5651(unknown);
		assertEquals(ChocoboVariant.YELLOW, loaded.getVariant());

		chocobo.method_5768();
		// With chance 0.5, death drops one class_1802.field_8726 and one class_1802.field_8153.
		assertEquals(List.of(1, 1), List.of(dropped(world, class_1802.field_8726), dropped(world, class_1802.field_8153)));
	}
}
