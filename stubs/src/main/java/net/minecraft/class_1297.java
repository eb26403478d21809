// Stand-in for Minecraft's Entity: position, motion, riding, the data tracker and plain movement.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
	// Each entity shares its world's random.
	protected final class_5819 field_5974;
	protected final class_2945 field_6011 = new class_2945();
	public boolean field_5976;
	public boolean field_6007;
	public int field_6012;
	public float field_6017;
	private final class_1299<?> type;
	private final class_1937 world;
	private final UUID uuid = UUID.randomUUID();
	private final List<class_1297> passengers = new ArrayList<>();
	private class_1297 vehicle;
	private double x;
	private double y;
	private double z;
	private float yaw;
	private float pitch;
	private class_243 velocity = class_243.field_1353;
	private boolean onGround;
	private boolean noGravity;
	private boolean sprinting;
	private boolean removed;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		// Minecraft instead gives each entity its own random.
		this.field_5974 = world.field_9229;
		this.method_5693();
	}

	protected abstract void method_5693();
	protected abstract void method_5652(class_2487 nbt);
	protected abstract void method_5749(class_2487 nbt);
	public void method_5773() {}
	public class_1299<?> method_5864() { return type; }
	public UUID method_5667() { return uuid; }
	public class_1937 method_37908() { return world; }

	public MinecraftServer method_5682() { return world.method_8503(); }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public double method_23323(double heightScale) { return y + (type == null ? 0.0F : type.method_18386().field_18068) * heightScale; }
	public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }

	public void method_5814(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		method_5814(x, y, z);
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public float method_36454() { return yaw; }
	public void method_36456(float yaw) { this.yaw = yaw; }
	public float method_36455() { return pitch; }
	public void method_36457(float pitch) { this.pitch = pitch; }
	public void method_5636(float bodyYaw) {}
	public void method_5847(float headYaw) {}
	public class_243 method_18798() { return velocity; }
	public void method_18799(class_243 velocity) { this.velocity = velocity; }
	public void method_18800(double x, double y, double z) { method_18799(new class_243(x, y, z)); }
	public boolean method_24828() { return onGround; }
	public boolean method_5740() { return noGravity; }
	public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
	public boolean method_5624() { return sprinting; }
	public void method_5728(boolean sprinting) { this.sprinting = sprinting; }
	/**
	 * Water and lava are tested only at the entity's block position, where Minecraft checks the
	 * fluids its bounding box overlaps.
	 */
	public boolean method_5799() { return world.method_8316(method_24515()).method_15767(class_3486.field_15517); }
	public boolean method_5771() { return world.method_8316(method_24515()).method_15767(class_3486.field_15518); }

	// A collidable block below stops a downward move; no horizontal collisions.
	public void method_5784(class_1313 movementType, class_243 movement) {
		// Unlike Minecraft's counterpart, the movement type is ignored and landing triggers no
		// fall handling.
		double newY = y + movement.field_1351;
		onGround = false;
		if (movement.field_1351 <= 0.0D) {
			class_2338 below = class_2338.method_49637(x + movement.field_1352, newY - 1.0E-6D, z + movement.field_1350);
			if (world.method_8320(below).method_26204().collidable) {
				newY = below.y() + 1;
				onGround = true;
				velocity = new class_243(velocity.field_1352, 0.0D, velocity.field_1350);
			}
		}
		method_5814(x + movement.field_1352, newY, z + movement.field_1350);
	}

	public boolean method_5805() { return !removed; }
	public boolean method_31481() { return removed; }
	public void method_31472() { removed = true; }
	public void method_5768() { method_31472(); }
	public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

	public boolean method_5873(class_1297 entity, boolean force) {
		if (entity == vehicle || !force && !entity.method_5818(this)) { return false; }
		method_5848();
		vehicle = entity;
		entity.passengers.add(this);
		return true;
	}

	public void method_5848() {
		if (vehicle != null) {
			class_1297 oldVehicle = vehicle;
			vehicle = null;
			oldVehicle.method_5793(this);
		}
	}

	protected void method_5793(class_1297 passenger) { passengers.remove(passenger); }
	protected boolean method_5818(class_1297 passenger) { return passengers.isEmpty(); }

	public class_1297 method_5854() { return vehicle; }
	public List<class_1297> method_5685() { return List.copyOf(passengers); }

	public class_1297 method_31483() { return passengers.isEmpty() ? null : passengers.get(0); }
	public boolean method_5626(class_1297 passenger) { return passengers.contains(passenger); }

	public class_1309 method_5642() { return null; }
	public void method_24201(class_1297 passenger) { method_5865(passenger, class_1297::method_5814); }
	protected void method_5865(class_1297 passenger, class_4738 positionUpdater) { positionUpdater.accept(passenger, x, y, z); }
	public boolean method_5810() { return false; }
	public boolean method_48155() { return false; }
	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) { return false; }
	protected void method_5712(class_2338 pos, class_2680 state) {}
	/**
	 * The sound is only appended to the world's list and volume and pitch are dropped, where
	 * Minecraft plays it at the entity unless the entity is silent.
	 */
	public void method_5783(class_3414 sound, float volume, float pitch) { world.playedSounds.add(sound); }

	public class_1542 method_5706(class_1935 item) { return method_5775(new class_1799(item)); }

	public class_1542 method_5775(class_1799 stack) {
		if (stack.method_7960() || world.field_9236) { return null; }
		class_1542 itemEntity = new class_1542(world, x, y, z, stack);
		world.method_8649(itemEntity);
		return itemEntity;
	}

	public class_2487 method_5647(class_2487 nbt) {
		method_5652(nbt);
		return nbt;
	}

	public void method_5651(class_2487 nbt) { method_5749(nbt); }

	@FunctionalInterface
	public interface class_4738 {
		void accept(class_1297 entity, double x, double y, double z);
	}
}
