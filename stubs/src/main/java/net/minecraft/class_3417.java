// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public final class class_3417 {
	public static final class_3414 field_20614 = class_3414.method_47908(new class_2960("minecraft", "entity.generic.eat"));
	public static final class_3414 field_15061 = class_3414.method_47908(new class_2960("minecraft", "entity.horse.step_wood"));
}
