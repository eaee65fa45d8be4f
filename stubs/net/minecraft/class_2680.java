// Stand-in for BlockState
package net.minecraft;

import java.util.*;

public record class_2680(class_2248 block, Map<class_2754<?>, Object> values) {
	public class_2248 method_26204() { return block; }
	public class_3610 method_26227() { return block.fluid; }
	public class_2464 method_26217() { return block.renderType; }
	/**
	 * Adds any property, unlike Minecraft, which throws when the block lacks it.
	 */
	public <T extends Enum<T>> class_2680 method_11657(class_2754<T> property, T value) { Map<class_2754<?>, Object> v = new HashMap<>(values); v.put(property, value); return new class_2680(block, v); }
}
