/*
 * Registers the mod's content, accepts flight input packets from clients and runs a server-side
 * queue of delayed chocobo summons. queueSummon keeps at most one PendingSummon per player.
 * tickPendingSummons runs at the end of every server tick, counts each entry down and, when one
 * reaches zero, calls summonMount. summonMount first removes the player's existing chocobos
 * through dismissOwnedChocobos and then spawns a new one. The queue is a static list shared by
 * these methods.
 */
package com.example.chocobowhistles;

import com.example.chocobowhistles.block.ModBlocks;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.entity.ModEntities;
import com.example.chocobowhistles.item.ModItems;
import com.example.chocobowhistles.item.WhistleItem;
import com.example.chocobowhistles.loot.ModLootTableModifiers;
import com.example.chocobowhistles.network.ChocoboFlightInputPayload;
import com.example.chocobowhistles.sound.ModSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class ChocoboWhistlesMod implements ModInitializer {
	public static final String MOD_ID = "chocobowhistles";
	private static final List<PendingSummon> PENDING_SUMMONS = new ArrayList<>();

	@Override
	public void onInitialize() {
		ModSounds.register();
		ModEntities.register();
		ModBlocks.register();
		ModItems.register();
		ModLootTableModifiers.register();

		// The payload is decoded inside the receiver callback, and only the decoded values are
		// carried into the task passed to server.execute, where the chocobo is touched.
		ServerPlayNetworking.registerGlobalReceiver(ChocoboFlightInputPayload.ID, (server, player, handler, buf, responseSender) -> {
			ChocoboFlightInputPayload payload = ChocoboFlightInputPayload.read(buf);
			server.execute(() -> {
				class_1297 vehicle = player.method_5854();
				// Only the rider controlling the chocobo may steer its flight
				if (vehicle instanceof ChocoboEntity chocobo && player.equals(chocobo.method_5642())) {
					chocobo.applyFlightInput(payload.flapPressed(), payload.descendHeld());
				}
			});
		});
		ServerTickEvents.END_SERVER_TICK.register(ChocoboWhistlesMod::tickPendingSummons);
	}

	public static class_2960 id(String path) {
		return new class_2960(MOD_ID, path);
	}

	/**
	 * Linear scan; stays true until the entry's countdown hits zero and it is dropped, whether or
	 * not the summon then succeeds.
	 */
	public static boolean hasPendingSummon(UUID playerUuid) {
		return PENDING_SUMMONS.stream().anyMatch(entry -> entry.playerUuid().equals(playerUuid));
	}

	/**
	 * Removing any earlier entry first means a repeat call restarts the countdown with the new
	 * variant; delays of zero or less become 1, so the summon fires at the next tick end.
	 */
	public static void queueSummon(class_3222 player, int delayTicks, WhistleItem.ChocoboVariant variant) {
		PENDING_SUMMONS.removeIf(entry -> entry.playerUuid().equals(player.method_5667()));
		PENDING_SUMMONS.add(new PendingSummon(player.method_5667(), Math.max(1, delayTicks), variant));
	}

	/**
	 * Builds a new list rather than removing while iterating. A delay of 3 ticks to 2, 1, then 0
	 * and fires on the third call; expired entries are dropped even when the player lookup is null
	 * or method_5805 is false.
	 */
	private static void tickPendingSummons(MinecraftServer server) {
		List<PendingSummon> remaining = new ArrayList<>();
		for (PendingSummon pending : PENDING_SUMMONS) {
			PendingSummon updated = pending.tick();
			if (updated.ticksLeft() > 0) {
				remaining.add(updated);
				continue;
			}

			class_3222 player = server.method_3760().method_14602(pending.playerUuid());
			if (player != null && player.method_5805()) {
				summonMount(player.method_51469(), player, pending.variant());
			}
		}
		PENDING_SUMMONS.clear();
		PENDING_SUMMONS.addAll(remaining);
	}

	private static void summonMount(class_3218 world, class_3222 player, WhistleItem.ChocoboVariant variant) {
		// Dismissal comes before creation, so if method_5883 returns null the player ends with no
		// owned chocobo.
		dismissOwnedChocobos(player.method_5682(), player.method_5667());

		ChocoboEntity chocobo = ModEntities.CHOCOBO.method_5883(world);
		if (chocobo == null) {
			return;
		}

		// Spawn the chocobo just in front of the player, facing the same way
		float yaw = player.method_36454();
		double spawnDistance = 1.2D;
		// The spawn point is 1.2 blocks along the yaw: at yaw 0, sin is 0 and cos is 1, giving z +
		// 1.2; at yaw 90 it gives x − 1.2.
		double radians = Math.toRadians(yaw);
		double spawnX = player.method_23317() - Math.sin(radians) * spawnDistance;
		double spawnZ = player.method_23321() + Math.cos(radians) * spawnDistance;
		chocobo.method_5808(spawnX, player.method_23318(), spawnZ, yaw, 0.0F);
		chocobo.method_5847(yaw);
		chocobo.method_5636(yaw);
		chocobo.setOwnerUuid(player.method_5667());
		chocobo.setVariant(variant);
		chocobo.method_5971();
		world.method_8649(chocobo);
		player.method_5873(chocobo, true);
	}

	public static void dismissOwnedChocobos(MinecraftServer server, UUID ownerUuid) {
		for (class_3218 world : server.method_3738()) {
			for (class_1297 entity : world.method_27909()) {
				// equals is called on ownerUuid, so chocobos whose getOwnerUuid is null never
				// match.
				if (entity instanceof ChocoboEntity chocobo && ownerUuid.equals(chocobo.getOwnerUuid())) {
					chocobo.method_31472();
				}
			}
		}
	}

	private record PendingSummon(UUID playerUuid, int ticksLeft, WhistleItem.ChocoboVariant variant) {
		private PendingSummon tick() {
			// Returns a new record instead of mutating, which is why tickPendingSummons rebuilds
			// the list.
			return new PendingSummon(playerUuid, ticksLeft - 1, variant);
		}
	}
}
