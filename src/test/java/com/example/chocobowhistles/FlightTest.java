/*
 * Drives chocobo flight end to end. Key states set on the client are turned into flight payloads
 * by the client tick handler, and the server acts on them in the same tick() call. The constructor
 * lays a floor, seats the player on a chocobo they own and ticks once, so each test starts mounted
 * on the ground.
 */
package com.example.chocobowhistles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.network.ChocoboFlightInputPayload;
import com.example.chocobowhistles.sound.ModSounds;

import java.util.List;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class FlightTest extends ModTest {
	private final class_310 client = new class_310(player);
	private final ChocoboEntity chocobo = spawnChocobo(world, player.method_5667());

	FlightTest() {
		for (int x = -40; x <= 40; x++) {
			// An 81 by 81 floor at y 63 under the chocobo that spawnChocobo places at y 64, so
			// landing can be checked as y 64.0.
			for (int z = -40; z <= 40; z++) world.method_8652(new class_2338(x, 63, z), class_2246.field_10566.method_9564(), 3);
		}
		player.method_5873(chocobo, true);
		tick();
	}

	/**
	 * Client first, so the payload built from this tick's keys reaches the server before the
	 * server ticks on it.
	 */
	private void tick() {
		client.method_1574();
		server.tick();
	}

	@Test
	void jumpKeyLaunchesFlapsAndDescendLands() {
		client.field_1690.field_1903.method_23481(true);
		tick();
		client.field_1690.field_1903.method_23481(false);
		// One press on the ground both launches the chocobo and gives it an upward speed above 1.0
		// in a single tick.
		assertTrue(chocobo.isAirborne() && chocobo.method_18798().field_1351 > 1.0D);
		tick();
		assertEquals(List.of(ModSounds.KWEH), world.playedSounds);
		// A press released before the tick still counts, because the client drains presses rather
		// than reading whether the key is down; across the next 12 ticks no second kweh is played.
		client.field_1690.field_1903.method_23481(true);
		client.field_1690.field_1903.method_23481(false);
		for (int i = 0; i < 12; i++) tick();
		assertEquals(1, world.playedSounds.size());
		double rising = chocobo.method_18798().field_1351;
		client.field_1690.field_1903.method_23481(true);
		tick();
		assertTrue(chocobo.method_18798().field_1351 > rising);
		double flapped = chocobo.method_18798().field_1351;
		// Index 0 is the descend key, the only binding the client registers; holding it cuts
		// upward speed by more than 0.18 in one tick.
		KeyBindingHelper.KEY_BINDINGS.get(0).method_23481(true);
		tick();
		assertTrue(chocobo.method_18798().field_1351 < flapped - 0.18D);
		// Allows up to 100 ticks to come down; it must end standing at y 64.0, on top of the
		// floor.
		for (int i = 0; i < 100 && chocobo.isAirborne(); i++) tick();
		assertFalse(chocobo.isAirborne());
		assertTrue(chocobo.method_24828() && chocobo.method_23318() == 64.0D);
	}

	@Test
	void onlyTheRiderSteersAndWaterEndsFlight() {
		class_2540 buf = PacketByteBufs.create();
		new ChocoboFlightInputPayload(true, false).write(buf);
		// A payload from a server player who is not riding must not launch the chocobo.
		ServerPlayNetworking.receive(new class_3222(world), ChocoboFlightInputPayload.ID, buf);
		tick();
		assertFalse(chocobo.isAirborne());
		client.field_1690.field_1903.method_23481(true);
		tick();
		// Water at the chocobo's block position, after the jump press above, must leave it not
		// airborne.
		world.method_8652(chocobo.method_24515(), class_2246.field_10382.method_9564(), 3);
		tick();
		assertFalse(chocobo.isAirborne());
	}
}
