// Stand-in for Registries
package net.minecraft;

public class class_7923 {
	public static final class_2378<class_2248> field_41175 = new class_2378<>(class_2960.method_60654("air"));
	public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(null);
}
