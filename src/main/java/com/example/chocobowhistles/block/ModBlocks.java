/*
 * Holds the gysahl plant block and registers it in the block registry under the mod's gysahl_plant
 * id, which is the id LoadTest looks up.
 */
package com.example.chocobowhistles.block;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public final class ModBlocks {
	// Like a crop's settings: no collision, broken at once.
	public static final class_2248 GYSAHL_PLANT = new GysahlPlantBlock(class_4970.class_2251.method_9637().method_9634().method_9618());

	private ModBlocks() {
	}

	public static void register() {
		class_2378.method_10230(class_7923.field_41175, ChocoboWhistlesMod.id("gysahl_plant"), GYSAHL_PLANT);
	}
}
