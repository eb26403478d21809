// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 extends class_4970 {
	private final class_2689<class_2248, class_2680> stateManager;
	private class_2680 defaultState;

	public class_2248(class_4970.class_2251 settings) {
		super(settings);
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
		this.method_9515(builder);
		this.stateManager = new class_2689<>(new class_2680(this, builder.values));
		this.defaultState = stateManager.method_11664();
	}

	/**
	 * Coordinates are ignored and an empty shape returned, where Minecraft builds a cuboid from
	 * sixteenths.
	 */
	public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) { return new class_265(); }

	public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
		if (!world.field_9236 && !stack.method_7960()) { world.method_8649(new class_1542(world, pos.x() + 0.5D, pos.y() + 0.5D, pos.z() + 0.5D, stack)); }
	}

	public final class_2680 method_9564() { return defaultState; }
	public class_2689<class_2248, class_2680> method_9595() { return stateManager; }
	protected final void method_9590(class_2680 state) { this.defaultState = state; }
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
	public boolean method_9542(class_2680 state) { return false; }
	public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity, class_1799 tool) {}
}
