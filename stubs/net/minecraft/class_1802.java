// Stand-in for Items
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8691 = new class_1747(class_2246.field_10149);
	public static final class_1792 field_8165 = new class_1747(class_2246.field_10521);
	public static final class_1792 field_8600 = new class_1792();
}
