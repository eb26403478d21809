/*
 * Covers summoning and riding. The red whistle's use method is called straight on the server
 * world, which queues a summon that lands 20 ticks later. The other tests check steering speed and
 * turning, and how chocobos are dismissed once the rider gets off or when no one rides them.
 */
package com.example.chocobowhistles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.item.ModItems;
import com.example.chocobowhistles.item.WhistleItem;

import net.minecraft.class_1268;
import net.minecraft.class_1937;

import org.junit.jupiter.api.Test;

class RideTest extends ModTest {
	private void whistle() {
		ModItems.RED_CHOCOBO_WHISTLE.method_7836(world, player, class_1268.field_5808);
	}

	@Test
	void whistleSummonsOneRiddenChocoboInFrontOfThePlayer() {
		// An owned chocobo in another dimension must be gone once the summon lands.
		ChocoboEntity old = spawnChocobo(server.method_3847(class_1937.field_25180), player.method_5667());
		player.method_5808(10.5D, 64.0D, 10.5D, 90.0F, 0.0F);
		// Two whistles must still give one chocobo.
		whistle();
		whistle();
		tick(19);
		assertEquals(0, chocobos(world));
		assertTrue(ChocoboWhistlesMod.hasPendingSummon(player.method_5667()));
		// The 20th tick matches WhistleItem.SUMMON_DELAY_TICKS.
		tick(1);
		ChocoboEntity chocobo = (ChocoboEntity) player.method_5854();
		assertEquals(1, chocobos(world));
		assertEquals(WhistleItem.ChocoboVariant.RED, chocobo.getVariant());
		assertEquals(player.method_5667(), chocobo.getOwnerUuid());
		assertTrue(chocobo.method_17326());
		// Yaw 90 puts the chocobo 1.2 blocks along -x: 10.5 - 1.2 = 9.3, with z unchanged at 10.5.
		assertEquals(9.3D, chocobo.method_23317(), 1.0E-9D);
		assertEquals(10.5D, chocobo.method_23321(), 1.0E-9D);
		assertEquals(90.0F, chocobo.method_36454());
		assertTrue(old.method_31481());
	}

	@Test
	void noChocoboForAPlayerWhoLeftOrDied() {
		// Removed from the player list before the delay runs out gets no chocobo; the second
		// whistle follows method_5768 on the player, and no summon is left pending.
		whistle();
		server.method_3760().method_14571().remove(player);
		tick(20);
		server.method_3760().method_14571().add(player);
		player.method_5768();
		whistle();
		tick(20);
		assertEquals(0, chocobos(world));
		assertFalse(ChocoboWhistlesMod.hasPendingSummon(player.method_5667()));
	}

	@Test
	void riderSteersAndGettingOffDismisses() {
		ChocoboEntity chocobo = spawnChocobo(world, player.method_5667());
		player.method_5873(chocobo, true);
		player.field_6250 = 1.0F;
		tick(1);
		// Forward input 1 moves z from 0.5 to 0.82, a 0.32 step; after method_5728(true) the step
		// is 0.32 * 1.35 = 0.432, so z ends at 1.252.
		assertEquals(0.82D, chocobo.method_23321(), 1.0E-6D);
		player.method_5728(true);
		tick(1);
		assertEquals(0.82D + 0.32D * 1.35D, chocobo.method_23321(), 1.0E-6D);
		player.method_36456(90.0F);
		tick(1);
		// Turning the rider to yaw 90 brings the chocobo only to 11 in one tick.
		assertEquals(11.0F, chocobo.method_36454());
		player.method_5848();
		// Dismissing starts at once but removal comes on the 20th tick after getting off.
		tick(19);
		assertTrue(chocobo.isDismissing() && !chocobo.method_31481());
		tick(1);
		assertTrue(chocobo.method_31481());
	}

	@Test
	void ownedChocoboWithNoRiderLeavesAndAWildOneStays() {
		ChocoboEntity owned = spawnChocobo(world, player.method_5667());
		ChocoboEntity wild = spawnChocobo(world, null);
		// The owned, unridden chocobo starts dismissing on its 11th tick and is gone within 40
		// more; the wild one is never dismissed.
		tick(10);
		assertFalse(owned.isDismissing());
		tick(1);
		assertTrue(owned.isDismissing());
		tick(40);
		assertTrue(owned.method_31481());
		assertFalse(wild.method_31481());
	}
}
