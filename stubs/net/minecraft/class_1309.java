// Stand-in for LivingEntity
package net.minecraft;

public abstract class class_1309 extends class_1297 {
	private class_1799 stack = new class_1799(class_1802.field_8600, 0);

	protected class_1309(class_1299<?> type, class_1937 world) { super(type, world); }
	/**
	 * One stack serves every hand here.
	 */
	public class_1799 method_5998(class_1268 hand) { return stack; }
	public void method_6122(class_1268 hand, class_1799 stack) { this.stack = stack; }
}
