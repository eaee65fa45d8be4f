// Stand-in for DoorBlock
package net.minecraft;

public class class_2323 extends class_2248 {
	public static final class_2754<class_2756> field_10946 = new class_2754<>("half");

	/**
	 * Carries only the half property.
	 */
	public class_2323() { super(true, class_2464.field_11458, null); defaultState = defaultState.method_11657(field_10946, class_2756.field_12607); }
}
