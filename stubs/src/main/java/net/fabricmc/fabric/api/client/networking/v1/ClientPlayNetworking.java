// Stand-in for Fabric API's ClientPlayNetworking: sends to the integrated server.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public final class ClientPlayNetworking {
	public static void send(class_2960 channelName, class_2540 buf) {
		// This stub calls the server handler at once, not over the network.
		if (class_310.method_1551() == null || class_310.method_1551().field_1724 == null) { throw new IllegalStateException("Cannot send packets when not in game!"); }
		ServerPlayNetworking.receive(class_310.method_1551().field_1724.serverPlayer(), channelName, buf);
	}
}
