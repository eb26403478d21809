// Stand-in for Minecraft's MinecraftClient: its player, its options and its tick.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	private static class_310 instance;
	public final class_315 field_1690 = new class_315();
	public class_746 field_1724;

	public class_310(class_3222 serverPlayer) {
		this.field_1724 = new class_746(serverPlayer);
		instance = this;
	}

	public static class_310 method_1551() { return instance; }
	public void method_1574() { ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this); }
}
