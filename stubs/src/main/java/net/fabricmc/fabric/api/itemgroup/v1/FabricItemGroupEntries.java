// Stand-in for Fabric API's FabricItemGroupEntries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;

import net.minecraft.class_1761;
import net.minecraft.class_1799;

public class FabricItemGroupEntries implements class_1761.class_7704 {
	private final List<class_1799> displayStacks;

	public FabricItemGroupEntries(class_1761.class_8128 context, List<class_1799> displayStacks, List<class_1799> searchTabStacks) {
		this.displayStacks = displayStacks;
	}

	/**
	 * Visibility is ignored here; Fabric API also fills the search tab.
	 */
	@Override
	public void method_45417(class_1799 stack, class_1761.class_7705 visibility) {
		displayStacks.add(stack);
	}
}
