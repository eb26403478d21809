// Stand-in for Minecraft's IntProperty.
package net.minecraft;

import java.util.Collection;
import java.util.stream.IntStream;

public class class_2758 extends class_2769<Integer> {
	private final Collection<Integer> values;

	private class_2758(int min, int max) {
		this.values = IntStream.rangeClosed(min, max).boxed().toList();
	}

	/**
	 * Ignores the name and never rejects a range, unlike Minecraft.
	 */
	public static class_2758 method_11867(String name, int min, int max) { return new class_2758(min, max); }

	@Override
	public Collection<Integer> method_11898() { return values; }
}
