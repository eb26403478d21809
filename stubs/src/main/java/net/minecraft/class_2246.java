// Stand-in for Minecraft's Blocks.
package net.minecraft;

public final class class_2246 {
	public static final class_2248 field_10124 = new class_2248(class_4970.class_2251.method_9637().method_9634());
	public static final class_2248 field_10566 = new class_2248(class_4970.class_2251.method_9637());
	public static final class_2248 field_10362 = new class_2344(class_4970.class_2251.method_9637());
	public static final class_2248 field_10382 = new class_2248(class_4970.class_2251.method_9637().method_9634()) {
		@Override
		public class_3610 method_9545(class_2680 state) { return new class_3610(class_3486.field_15517); }
	};
}
