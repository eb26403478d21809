// Stand-in for Minecraft's Items.
package net.minecraft;

public final class class_1802 {
	public static final class_1792 field_8324 = new class_1752(new class_1792.class_1793());
	public static final class_1792 field_8726 = new class_1792(new class_1792.class_1793());
	public static final class_1792 field_8153 = new class_1792(new class_1792.class_1793());
	public static final class_1792 field_8609 = new class_1794(new class_1792.class_1793().method_7889(1));
}
