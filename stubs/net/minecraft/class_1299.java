// Stand-in for EntityType
package net.minecraft;

public record class_1299<T extends class_1297>(class_4049<T> factory, class_4048 method_18386) {
	public T method_5883(class_1937 world, class_3730 reason) { return factory.create(this, world); }

	public interface class_4049<T extends class_1297> { T create(class_1299<T> type, class_1937 world); }

	public record class_1300<T extends class_1297>(class_4049<T> factory, float width, float height) {
		/**
		 * Starts at size 0 by 0; Minecraft's builder defaults to 0.6 by 1.8.
		 */
		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) { return new class_1300<>(factory, 0, 0); }
		public class_1300<T> method_17687(float width, float height) { return new class_1300<>(factory, width, height); }
		public class_1299<T> method_5905(class_5321<class_1299<?>> key) { return new class_1299<>(factory, new class_4048(width, height, height * 0.85F)); }
	}
}
