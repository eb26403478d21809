/*
 * Shared base for the tests. Each test gets a fresh server seeded with 7, its world from
 * method_30002 and its first listed player. Helpers here spawn chocobos, count drops and chocobos,
 * and make a random that returns fixed values.
 */
package com.example.chocobowhistles;

import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.entity.ModEntities;

import java.util.UUID;
import java.util.stream.StreamSupport;

import net.fabricmc.loader.StandInLauncher;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;

/** Loads the mod through its fabric.mod.json once, as the stand-in loader does. */
abstract class ModTest {
	/**
	 * Field initializers run per test instance, and JUnit makes a new instance per test method by
	 * default, so no world state leaks between tests.
	 */
	final MinecraftServer server = new MinecraftServer(class_5819.method_43049(7));
	final class_3218 world = server.method_30002();
	final class_3222 player = server.method_3760().method_14571().get(0);

	@BeforeAll
	static void load() throws Exception {
		StandInLauncher.loadMods();
	}

	/**
	 * Ticks only the server; FlightTest has its own tick that runs the client too.
	 */
	void tick(int ticks) {
		for (int i = 0; i < ticks; i++) server.tick();
	}

	/** Every roll is the given one (below its bound), every float the given chance. */
	static class_5819 fixedRandom(int roll, float chance) {
		// Bounded rolls give roll % bound, so roll 70 with bound 100 gives 70 and roll 6 with
		// bound 7 gives 6; every float call gives chance.
		return new class_5819() {
			public int method_43048(int bound) {
				return roll % bound;
			}

			public float method_43057() {
				return chance;
			}
		};
	}

	static ChocoboEntity spawnChocobo(class_3218 world, UUID owner) {
		ChocoboEntity chocobo = ModEntities.CHOCOBO.method_5883(world);
		// Block centre at y 64, one above the floors the tests lay at y 63; owner may be null for
		// a wild chocobo.
		chocobo.method_5808(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
		chocobo.setOwnerUuid(owner);
		world.method_8649(chocobo);
		return chocobo;
	}

	/**
	 * Adds up stack counts, not entities, over every item entity of that item, so one entity
	 * holding 3 greens counts 3.
	 */
	static int dropped(class_3218 world, class_1792 item) {
		return StreamSupport.stream(world.method_27909().spliterator(), false)
				.filter(entity -> entity instanceof class_1542 drop && drop.method_6983().method_7909() == item)
				.mapToInt(entity -> ((class_1542) entity).method_6983().method_7947()).sum();
	}

	static long chocobos(class_3218 world) {
		return StreamSupport.stream(world.method_27909().spliterator(), false).filter(ChocoboEntity.class::isInstance).count();
	}
}
