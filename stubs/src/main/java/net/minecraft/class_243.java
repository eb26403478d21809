// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public class class_243 {
	public static final class_243 field_1353 = new class_243(0.0D, 0.0D, 0.0D);
	public final double field_1352;
	public final double field_1351;
	public final double field_1350;

	public class_243(double x, double y, double z) {
		this.field_1352 = x;
		this.field_1351 = y;
		this.field_1350 = z;
	}

	/**
	 * Exact Math.sin and Math.cos here; Minecraft goes through MathHelper's sine table, so results
	 * can differ slightly.
	 */
	public static class_243 method_1030(float pitch, float yaw) {
		float yawRad = yaw * ((float) Math.PI / 180F);
		float pitchRad = pitch * ((float) Math.PI / 180F);
		double horizontal = Math.cos(pitchRad);
		return new class_243(-Math.sin(yawRad) * horizontal, -Math.sin(pitchRad), Math.cos(yawRad) * horizontal);
	}

	public class_243 method_1021(double factor) { return method_18805(factor, factor, factor); }
	public class_243 method_18805(double x, double y, double z) { return new class_243(field_1352 * x, field_1351 * y, field_1350 * z); }
	public class_243 method_1019(class_243 other) { return method_1031(other.field_1352, other.field_1351, other.field_1350); }
	public class_243 method_1031(double x, double y, double z) { return new class_243(field_1352 + x, field_1351 + y, field_1350 + z); }

	public class_243 method_1024(float radians) {
		double cos = Math.cos(radians);
		double sin = Math.sin(radians);
		return new class_243(field_1352 * cos + field_1350 * sin, field_1351, field_1350 * cos - field_1352 * sin);
	}

	public double method_37267() { return Math.sqrt(method_37268()); }
	public double method_37268() { return field_1352 * field_1352 + field_1350 * field_1350; }
}
