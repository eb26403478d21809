/*
 * Builds the kweh sound event from the mod id and registers it in the sound registry under the id
 * it takes back from that event.
 */
package com.example.chocobowhistles.sound;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.minecraft.class_2378;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class ModSounds {
	public static final class_3414 KWEH = class_3414.method_47908(ChocoboWhistlesMod.id("kweh"));

	private ModSounds() {
	}

	public static void register() {
		class_2378.method_10230(class_7923.field_41172, KWEH.method_14833(), KWEH);
	}
}
