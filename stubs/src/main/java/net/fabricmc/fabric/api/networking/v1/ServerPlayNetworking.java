// Stand-in for Fabric API's ServerPlayNetworking: the receivers by channel.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();
	public static boolean registerGlobalReceiver(class_2960 channelName, PlayChannelHandler channelHandler) { return RECEIVERS.putIfAbsent(channelName, channelHandler) == null; }

	/** The stand-in's connection: a packet from a player's client goes straight to the receiver of its channel. */
	public static void receive(class_3222 player, class_2960 channelName, class_2540 buf) {
		PlayChannelHandler handler = RECEIVERS.get(channelName);
		if (handler != null) { handler.receive(player.method_5682(), player, player.field_13987, buf, null); }
	}

	@FunctionalInterface
	public interface PlayChannelHandler {
		void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
	}
}
