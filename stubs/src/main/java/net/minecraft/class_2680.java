// Stand-in for Minecraft's BlockState, with the members of AbstractBlockState.
package net.minecraft;

import java.util.Map;

public class class_2680 extends class_2688<class_2248, class_2680> {
	public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) { super(block, entries); }

	@Override
	protected class_2680 create(Map<class_2769<?>, Comparable<?>> entries) { return new class_2680(owner, entries); }
	public class_2248 method_26204() { return owner; }
	public boolean method_27852(class_2248 block) { return owner == block; }
	/**
	 * One block only; Minecraft reads an air flag set for every air block.
	 */
	public boolean method_26215() { return owner == class_2246.field_10124; }
	public class_3610 method_26227() { return owner.method_9545(this); }
	public boolean method_26184(class_4538 world, class_2338 pos) { return owner.method_9558(this, world, pos); }
	public class_1269 method_26174(class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) { return owner.method_9534(this, world, hit.method_17777(), player, hand, hit); }
}
