/*
 * Checks what loading the mod leaves in the registries and Fabric hooks. The registered sound,
 * block and entity type must be the same objects the mod holds. Items must appear in a fixed id
 * order, and the tools group must show the same order. The chocobo's base attributes, its spawn
 * entry, the one key binding and the renderer are checked too. A second test shows the kweh
 * setting file muting the chocobo.
 */
package com.example.chocobowhistles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.chocobowhistles.block.ModBlocks;
import com.example.chocobowhistles.entity.ChocoboEntity;
import com.example.chocobowhistles.entity.ModEntities;
import com.example.chocobowhistles.item.ModItems;
import com.example.chocobowhistles.sound.ModSounds;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.StandInLauncher;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_6344;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class LoadTest extends ModTest {
	@Test
	void loadingRegistersTheModsContent() {
		assertEquals(ModSounds.KWEH, class_7923.field_41172.method_10223(ChocoboWhistlesMod.id("kweh")));
		assertEquals(ModBlocks.GYSAHL_PLANT, class_7923.field_41175.method_10223(ChocoboWhistlesMod.id("gysahl_plant")));
		assertEquals(ModEntities.CHOCOBO, class_7923.field_41177.method_10223(ChocoboWhistlesMod.id("chocobo")));
		// Builds the expected ids from one colour string: replacing each space with
		// "_chocobo_whistle " turns "yellow white ..." into "yellow_chocobo_whistle
		// white_chocobo_whistle ... pink_chocobo_whistle ". The trailing space then joins it to
		// the feather run and to "gysahl_green gysahl_seed".
		List<String> items = class_7923.field_41178.method_10235().stream().filter(id -> id.namespace().equals("chocobowhistles")).map(class_2960::path).toList();
		String colours = "yellow white black red blue green pink ";
		assertEquals((colours.replace(" ", "_chocobo_whistle ") + colours.replace(" ", "_chocobo_feather ") + "gysahl_green gysahl_seed"), String.join(" ", items));
		// The tools group must list the same ids in the same order as the registry.
		assertEquals(items, StandInLauncher.toolsGroupEntries().stream().map(stack -> class_7923.field_41178.method_10221(stack.method_7909()).path()).toList());

		ChocoboEntity chocobo = ModEntities.CHOCOBO.method_5883(world);
		// 0.32 is also the per-tick step RideTest measures when the rider pushes forward.
		assertEquals(30.0D, chocobo.method_26825(class_5134.field_23716));
		assertEquals(0.32D, chocobo.method_26825(class_5134.field_23719));
		BiomeModifications.SpawnEntry spawn = BiomeModifications.SPAWNS.get(0);
		// Weight 8, groups of 1 to 2.
		assertEquals(List.of(ModEntities.CHOCOBO, 8, 1, 2), List.of(spawn.type(), spawn.weight(), spawn.minGroupSize(), spawn.maxGroupSize()));

		assertEquals(1, KeyBindingHelper.KEY_BINDINGS.size());
		// The renderer factory must build a class_6344 even from a null context.
		assertInstanceOf(class_6344.class, EntityRendererRegistry.RENDERERS.get(ModEntities.CHOCOBO).create(null));
	}

	@Test
	void kwehSettingSilencesTheChocobo() throws Exception {
		ChocoboEntity chocobo = spawnChocobo(world, null);
		// Same path ChocoboSoundSettings reads, config/<mod id>.properties under the working
		// directory; that setting is read again on each call, so no reload is needed.
		Path settings = Path.of("config", "chocobowhistles.properties");
		Files.createDirectories(settings.getParent());
		try {
			Files.writeString(settings, "kweh=false\n");
			chocobo.method_5966();
			assertTrue(world.playedSounds.isEmpty());
		} finally {
			// Deleted in finally so the next call finds no file and falls back to kweh enabled,
			// and no later test starts muted.
			Files.delete(settings);
		}
		chocobo.method_5966();
		assertEquals(List.of(ModSounds.KWEH), world.playedSounds);
	}
}
