// Stand-in for MatrixStack
package net.minecraft;

import java.util.*;
import org.joml.*;

public class class_4587 {
	private final Deque<class_4665> stack = new ArrayDeque<>(List.of(new class_4665(new Matrix4f())));

	public void method_22903() { stack.push(new class_4665(new Matrix4f(stack.peek().method_23761()))); }
	public void method_22909() { stack.pop(); }
	public void method_22904(double x, double y, double z) { stack.peek().method_23761().translate((float) x, (float) y, (float) z); }
	public void method_22907(Quaternionfc rotation) { stack.peek().method_23761().rotate(rotation); }
	public class_4665 method_23760() { return stack.peek(); }

	/**
	 * Holds only the position matrix, while Minecraft's entry also keeps a normal matrix.
	 */
	public record class_4665(Matrix4f method_23761) {}
}
