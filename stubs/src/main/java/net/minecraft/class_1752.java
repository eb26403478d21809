// Stand-in for Minecraft's BoneMealItem.
package net.minecraft;

public class class_1752 extends class_1792 {
	public class_1752(class_1792.class_1793 settings) { super(settings); }

	/** What a dispenser's bone meal does: a fertilizable block grows on the server, and the stack shrinks. */
	public static boolean method_7720(class_1799 stack, class_1937 world, class_2338 pos) {
		class_2680 state = world.method_8320(pos);
		if (state.method_26204() instanceof class_2256 fertilizable && fertilizable.method_9651(world, pos, state, world.field_9236)) {
			if (world instanceof class_3218 serverWorld) {
				if (fertilizable.method_9650(world, world.field_9229, pos, state)) { fertilizable.method_9652(serverWorld, world.field_9229, pos, state); }
				stack.method_7934(1);
			}
			return true;
		}
		return false;
	}
}
