// Stand-in for Minecraft's LootPoolEntry.
package net.minecraft;

public abstract class class_79 {
	abstract class_1799 createStack();

	public abstract static class class_80<T> {
		abstract class_79 build();
	}
}
