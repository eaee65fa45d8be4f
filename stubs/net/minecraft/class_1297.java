// Stand-in for Entity
package net.minecraft;

import java.util.*;

public abstract class class_1297 {
	private final UUID uuid = UUID.randomUUID();
	private final class_1299<?> type;
	private final class_1937 world;
	protected final class_2945 field_6011 = new class_2945();
	private double x, y, z;
	private float yaw, lastYaw, pitch;
	private class_243 velocity = class_243.field_1353;
	private class_1297 vehicle;
	private final List<class_1297> passengers = new ArrayList<>();
	public boolean field_5976, field_64356;

	protected class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; method_5693(new class_2945.class_9222(field_6011)); }
	protected void method_5693(class_2945.class_9222 builder) {}
	public UUID method_5667() { return uuid; }
	public class_1937 method_73183() { return world; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public double method_23320() { return y + type.method_18386().eyeHeight(); }
	public float method_17682() { return type.method_18386().height(); }
	public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public float method_36454() { return yaw; }
	public void method_36456(float yaw) { this.yaw = yaw; }
	public void method_36457(float pitch) { this.pitch = pitch; }
	public float method_61415(float tickDelta) { return lastYaw + tickDelta * (yaw - lastYaw); }
	public class_243 method_18798() { return velocity; }
	public void method_18799(class_243 velocity) { this.velocity = velocity; }
	public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
	public class_238 method_5829() { return boxAt(x, y, z); }

	private class_238 boxAt(double x, double y, double z) {
		double half = type.method_18386().width() / 2.0;
		return new class_238(x - half, y, z - half, x + half, y + method_17682(), z + half);
	}

	/**
	 * Steps along the ray 0.01 at a time and treats any non-air block as a full cube, unlike
	 * Minecraft's shape-based raycast.
	 */
	public class_239 method_5745(double maxDistance, float tickProgress, boolean includeFluids) {
		double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
		double[] o = {x, method_23320(), z}, d = {Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p)};
		for (double t = 0; t <= maxDistance; t += 0.01) {
			class_2338 pos = class_2338.method_49637(o[0] + d[0] * t, o[1] + d[1] * t, o[2] + d[2] * t);
			class_2680 state = world.method_8320(pos);
			if (state.method_26204() == class_2246.field_10124 || !includeFluids && isWater(state)) continue;
			double[] b = {pos.x(), pos.y(), pos.z()};
			double enter = 0;
			for (int i = 0; i < 3; i++) if (d[i] != 0) enter = Math.max(enter, Math.min((b[i] - o[i]) / d[i], (b[i] + 1 - o[i]) / d[i]));
			return new class_3965(class_239.class_240.field_1332, new class_243(o[0] + d[0] * enter, o[1] + d[1] * enter, o[2] + d[2] * enter), pos);
		}
		return new class_3965(class_239.class_240.field_1333, null, null);
	}

	public boolean method_5799() { return world.anyBlockIn(boxAt(x, y - 0.001, z), class_1297::isWater); }
	public boolean method_5869() { return isWater(world.method_8320(class_2338.method_49637(x, method_23320(), z))); }
	static boolean isWater(class_2680 state) { return state.method_26227().method_15767(class_3486.field_15517); }
	public class_1297 method_5854() { return vehicle; }
	public List<class_1297> method_5685() { return passengers; }
	public class_1309 method_5642() { return null; }

	/**
	 * Refuses while already riding; Minecraft leaves the old vehicle first.
	 */
	public boolean method_5804(class_1297 vehicle) {
		if (this.vehicle != null) return false;
		this.vehicle = vehicle;
		return vehicle.passengers.add(this);
	}

	public void method_5848() {
		if (vehicle == null) return;
		vehicle.passengers.remove(this);
		class_243 at = this instanceof class_1309 living ? vehicle.method_24829(living) : null;
		vehicle = null;
		if (at != null) method_5814(at.field_1352, at.field_1351, at.field_1350);
	}

	protected class_243 method_52533(class_1297 passenger, class_4048 dimensions, float scaleFactor) { return new class_243(0, dimensions.height(), 0); }
	public class_243 method_55668(class_1297 vehicle) { return class_243.field_1353; }
	public class_243 method_24829(class_1309 passenger) { return new class_243(x, y, z); }
	public boolean method_66247() { return true; }
	public void method_31472() { world.entities.remove(this); }
	/**
	 * Saves only subclass data, not the position or other base fields Minecraft writes.
	 */
	public void method_5647(class_11372 view) { method_5652(view); }
	public void method_5651(class_11368 view) { method_5749(view); }
	protected void method_5652(class_11372 view) {}
	protected void method_5749(class_11368 view) {}

	/**
	 * Moves by velocity and places passengers itself; Minecraft's Entity.tick only runs the base
	 * tick.
	 */
	public void method_5773() {
		lastYaw = yaw;
		if (vehicle != null) return;
		y += velocity.field_1351;
		// A blocked horizontal step is dropped whole, with no sliding, and vertical motion meets
		// no collision.
		field_5976 = !world.method_8587(this, boxAt(x + velocity.field_1352, y, z + velocity.field_1350));
		if (!field_5976) method_5814(x + velocity.field_1352, y, z + velocity.field_1350);
		for (class_1297 passenger : passengers) {
			class_243 seat = method_52533(passenger, type.method_18386(), 1.0F), lift = passenger.method_55668(this);
			passenger.method_5814(x + seat.field_1352 - lift.field_1352, y + seat.field_1351 - lift.field_1351, z + seat.field_1350 - lift.field_1350);
		}
	}
}
