// Stand-in for Vec3d
package net.minecraft;

public class class_243 {
	public static final class_243 field_1353 = new class_243(0, 0, 0);
	public final double field_1352, field_1351, field_1350;

	public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }
	public double method_1027() { return field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350; }
	public double method_1033() { return Math.sqrt(method_1027()); }
	public class_243 method_1029() { double l = method_1033(); return l < 1.0E-5 ? field_1353 : new class_243(field_1352 / l, field_1351 / l, field_1350 / l); }
	public class_243 method_1019(class_243 o) { return new class_243(field_1352 + o.field_1352, field_1351 + o.field_1351, field_1350 + o.field_1350); }
	/**
	 * Rounds each part to four decimals, unlike Minecraft, which prints the full doubles.
	 */
	@Override public String toString() { return String.format("(%.4f, %.4f, %.4f)", field_1352, field_1351, field_1350); }
}
