// Stand-in for Minecraft's MobEntity.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	protected final class_1355 field_6201 = new class_1355();
	private boolean persistent;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		this.method_5959();
	}

	public static class_5132.class_5133 method_26828() { return new class_5132.class_5133(); }
	protected void method_5959() {}

	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, class_2487 entityNbt) { return entityData; }

	/**
	 * Calls method_5992 directly; Minecraft's counterpart first handles leashes and spawn eggs.
	 */
	@Override
	public final class_1269 method_5688(class_1657 player, class_1268 hand) { return method_5992(player, hand); }
	protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
	public void method_5971() { persistent = true; }
	public boolean method_17326() { return persistent; }
	public boolean method_5974(double distanceSquared) { return true; }

	protected class_3414 method_5994() { return null; }

	public void method_5966() {
		class_3414 sound = method_5994();
		if (sound != null) { method_5783(sound, 1.0F, 1.0F); }
	}
}
