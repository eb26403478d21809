/*
 * Message a riding client sends each tick: a jump-pressed flag and a descend-held flag, written as
 * two booleans under the flight_input id.
 */
package com.example.chocobowhistles.network;

import com.example.chocobowhistles.ChocoboWhistlesMod;

import net.minecraft.class_2540;
import net.minecraft.class_2960;

public record ChocoboFlightInputPayload(boolean flapPressed, boolean descendHeld) {
	public static final class_2960 ID = ChocoboWhistlesMod.id("flight_input");

	public static ChocoboFlightInputPayload read(class_2540 buf) {
		// Reads in the order write puts them, flap first, so swapping either side swaps the flags.
		return new ChocoboFlightInputPayload(buf.readBoolean(), buf.readBoolean());
	}

	public void write(class_2540 buf) {
		buf.writeBoolean(flapPressed);
		buf.writeBoolean(descendHeld);
	}
}
