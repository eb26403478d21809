// Stand-in for Minecraft's ServerPlayerInteractionManager: a player's use and breaking of blocks.
package net.minecraft;

public class class_3225 {
	private final class_3222 player;
	public class_3225(class_3222 player) { this.player = player; }

	/** The block's use comes first; the held item is used on the block only when that passes. */
	public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hitResult) {
		class_1269 result = world.method_8320(hitResult.method_17777()).method_26174(world, player, hand, hitResult);
		if (result.method_23665() || stack.method_7960()) { return result; }
		return stack.method_7909().method_7884(new class_1838(player, hand, hitResult));
	}

	/** The block is removed, then told it was broken with the held tool. */
	public boolean method_14266(class_2338 pos) {
		class_1937 world = player.method_37908();
		class_2680 state = world.method_8320(pos);
		world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
		state.method_26204().method_9556(world, player, pos, state, null, player.method_5998(class_1268.field_5808));
		return true;
	}
}
