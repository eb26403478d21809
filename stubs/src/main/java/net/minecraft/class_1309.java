// Stand-in for Minecraft's LivingEntity: hands, attributes, death and plain travel.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
	public float field_6212;
	public float field_6250;
	private float movementSpeed;
	private boolean dead;
	private class_1799 mainHandStack = class_1799.field_8037;
	private class_1799 offHandStack = class_1799.field_8037;
	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }

	@Override
	protected void method_5693() {}

	@Override
	public void method_5652(class_2487 nbt) {}

	@Override
	public void method_5749(class_2487 nbt) {}

	@Override
	public void method_5773() {
		super.method_5773();
		method_6091(new class_243(field_6212, 0.0D, field_6250));
	}

	/** Plain travel: the input, turned by the yaw, at the movement speed, plus gravity. */
	public void method_6091(class_243 movementInput) {
		double radians = Math.toRadians(method_36454());
		double sideways = movementInput.field_1352 * movementSpeed;
		double forward = movementInput.field_1350 * movementSpeed;
		// No drag follows, so falling speed grows by 0.08 each tick, where Minecraft also
		// multiplies vertical speed by 0.98.
		double vertical = method_18798().field_1351 - (method_5740() ? 0.0D : 0.08D);
		method_18800(sideways * Math.cos(radians) - forward * Math.sin(radians), vertical, forward * Math.cos(radians) + sideways * Math.sin(radians));
		method_5784(class_1313.field_6308, method_18798());
	}

	public void method_6125(float movementSpeed) { this.movementSpeed = movementSpeed; }

	@SuppressWarnings("unchecked")
	public double method_26825(class_1320 attribute) {
		class_5132 defaults = class_5135.method_26873((class_1299<? extends class_1309>) method_5864());
		return defaults == null ? attribute.method_6907() : defaults.method_26864(attribute);
	}

	public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHandStack : offHandStack; }

	public void method_6122(class_1268 hand, class_1799 stack) {
		if (hand == class_1268.field_5808) { mainHandStack = stack; } else {
			offHandStack = stack;
		}
	}

	@Override
	public boolean method_5805() { return super.method_5805() && !dead; }

	/**
	 * Kills outright and plays the death sound, where Minecraft's counterpart deals out-of-world
	 * damage instead.
	 */
	@Override
	public void method_5768() {
		dead = true;
		class_3414 deathSound = method_6002();
		if (deathSound != null) { method_5783(deathSound, 1.0F, 1.0F); }
		method_6078(new class_1282());
	}

	public void method_6078(class_1282 damageSource) { method_16077(damageSource, false); }
	protected void method_16077(class_1282 source, boolean causedByPlayer) {}

	protected class_3414 method_6011(class_1282 source) { return null; }

	protected class_3414 method_6002() { return null; }
}
