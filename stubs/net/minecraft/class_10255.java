// Stand-in for AbstractBoatEntity
package net.minecraft;

import java.util.function.Supplier;

public abstract class class_10255 extends class_1297 {
	private final Supplier<class_1792> itemSupplier;

	protected class_10255(class_1299<? extends class_10255> type, class_1937 world, Supplier<class_1792> itemSupplier) { super(type, world); this.itemSupplier = itemSupplier; }
	protected abstract double method_64489(class_4048 dimensions);
	/**
	 * The seat has no horizontal offset or yaw turn, unlike the real boat.
	 */
	@Override protected class_243 method_52533(class_1297 passenger, class_4048 dimensions, float scaleFactor) { return new class_243(0, method_64489(dimensions), 0); }
	@Override public class_1309 method_5642() { for (class_1297 p : method_5685()) if (p instanceof class_1309 living) return living; return null; }
	public void method_64498(double x, double y, double z) { method_5814(x, y, z); }

	public float method_64495() {
		int y = (int) Math.floor(method_23318());
		while (isWater(method_73183().method_8320(class_2338.method_49637(method_23317(), y, method_23321())))) y++;
		return y;
	}

	/**
	 * Any hit breaks it; real boats need built-up damage.
	 */
	public boolean method_64397(class_3218 world, class_1282 source, float amount) { method_7516(world, source); return true; }
	protected void method_7516(class_3218 world, class_1282 source) { method_54298(world, itemSupplier.get()); }
	protected void method_54298(class_3218 world, class_1792 item) { method_31472(); world.drops.add(new class_1799(item, 1)); }
}
