// Stand-in for ItemStack
package net.minecraft;

public class class_1799 {
	private final class_1792 item;
	private int count;

	public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
	public boolean method_7960() { return count <= 0; }
	public class_1792 method_7909() { return item; }
	public int method_7947() { return count; }
	/**
	 * Always decrements and ignores creative mode.
	 */
	public void method_57008(int amount, class_1309 entity) { count -= amount; }
}
