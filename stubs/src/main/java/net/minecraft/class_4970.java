// Stand-in for Minecraft's AbstractBlock.
package net.minecraft;

public abstract class class_4970 {
	protected final boolean collidable;
	protected class_4970(class_2251 settings) { this.collidable = settings.collidable; }
	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; }
	/**
	 * Null here; Minecraft's default outline is a full cube.
	 */
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return null; }
	public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) { return class_1269.field_5811; }
	public class_3610 method_9545(class_2680 state) { return class_3610.EMPTY; }

	public static class class_2251 {
		boolean collidable = true;

		public static class_2251 method_9637() { return new class_2251(); }

		public class_2251 method_9634() {
			this.collidable = false;
			return this;
		}

		/**
		 * Ignored here; Minecraft zeroes hardness and resistance.
		 */
		public class_2251 method_9618() { return this; }
	}
}
