// Stand-in for PlayerEntity
package net.minecraft;

public class class_1657 extends class_1309 {
	private static final class_1299<class_1657> TYPE = new class_1299<>(null, new class_4048(0.6F, 1.8F, 1.62F));

	public class_1657(class_1937 world) { super(TYPE, world); }
	@Override public class_243 method_55668(class_1297 vehicle) { return new class_243(0.0, 0.6, 0.0); }
}
