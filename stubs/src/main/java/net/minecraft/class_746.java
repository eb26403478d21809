// Stand-in for Minecraft's ClientPlayerEntity: sees the vehicle of its player on the integrated server.
package net.minecraft;

public class class_746 extends class_1657 {
	private final class_3222 serverPlayer;

	public class_746(class_3222 serverPlayer) {
		super(serverPlayer.method_37908());
		this.serverPlayer = serverPlayer;
	}

	public class_3222 serverPlayer() { return serverPlayer; }

	@Override
	public class_1297 method_5854() { return serverPlayer.method_5854(); }
}
