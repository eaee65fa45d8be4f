// Stand-in for Blocks
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10124 = register("air", new class_2248(false, class_2464.field_11455, null));
	public static final class_2248 field_10382 = register("water", new class_2248(false, class_2464.field_11455, class_3486.field_15517));
	public static final class_2248 field_10340 = register("stone", new class_2248(true, class_2464.field_11458, null));
	public static final class_2248 field_10149 = register("oak_door", new class_2323());
	public static final class_2248 field_10521 = register("spruce_door", new class_2323());

	static { Object itemsLoaded = class_1802.field_8691; }

	private static class_2248 register(String id, class_2248 block) { return class_2378.method_39197(class_7923.field_41175, new class_5321<>(null, class_2960.method_60654(id)), block); }
}
