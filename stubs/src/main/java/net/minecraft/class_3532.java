// Stand-in for Minecraft's MathHelper.
package net.minecraft;

public final class class_3532 {
	public static int method_15340(int value, int min, int max) { return Math.min(Math.max(value, min), max); }
	public static double method_15350(double value, double min, double max) { return Math.min(Math.max(value, min), max); }
	public static float method_15363(float value, float min, float max) { return Math.min(Math.max(value, min), max); }
	/**
	 * Exact Math.sin; Minecraft's MathHelper reads a sine table, so values can differ slightly.
	 */
	public static float method_15374(float radians) { return (float) Math.sin(radians); }
	public static float method_15362(float radians) { return (float) Math.cos(radians); }

	public static float method_15393(float degrees) {
		float wrapped = degrees % 360.0F;
		if (wrapped >= 180.0F) wrapped -= 360.0F;
		if (wrapped < -180.0F) wrapped += 360.0F;
		return wrapped;
	}
}
