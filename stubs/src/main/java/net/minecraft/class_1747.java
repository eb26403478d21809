// Stand-in for Minecraft's BlockItem: places its block where the block allows it.
package net.minecraft;

public class class_1747 extends class_1792 {
	private final class_2248 block;

	public class_1747(class_2248 block, class_1792.class_1793 settings) {
		super(settings);
		this.block = block;
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		class_1937 world = context.method_8045();
		// Any side but the top places below; Minecraft offsets by the clicked side.
		class_2338 pos = context.method_8038() == class_2350.field_11036 ? context.method_8037().method_10084() : context.method_8037().method_10074();
		class_2680 state = block.method_9564();
		if (!world.method_8320(pos).method_26215() || !state.method_26184(world, pos)) { return class_1269.field_5814; }
		world.method_8652(pos, state, 11);
		if (context.method_8036() == null || !context.method_8036().method_7337()) { context.method_8041().method_7934(1); }
		return world.field_9236 ? class_1269.field_5812 : class_1269.field_21466;
	}
}
