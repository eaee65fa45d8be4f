// Stand-in for World
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 {
	public final boolean field_9236;
	private final Map<class_2338, class_2680> states = new HashMap<>();
	final List<class_1297> entities = new ArrayList<>();
	public final List<class_1799> drops = new ArrayList<>();

	public class_1937(boolean isClient) { field_9236 = isClient; }
	public boolean method_8608() { return field_9236; }
	public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
	public void method_8501(class_2338 pos, class_2680 state) { states.put(pos, state); }
	public boolean method_8649(class_1297 entity) { return entities.add(entity); }
	public List<class_1297> method_27909() { return entities; }
	public class_2960 method_23753(class_2338 pos) { return class_2960.method_60654("plains"); }
	/**
	 * Only full solid blocks count here; other entities and block shapes are ignored.
	 */
	public boolean method_8587(class_1297 entity, class_238 box) { return !anyBlockIn(box, state -> state.method_26204().solid); }

	public boolean anyBlockIn(class_238 box, Predicate<class_2680> test) {
		for (int x = (int) Math.floor(box.field_1323); x < box.field_1320; x++)
			for (int y = (int) Math.floor(box.field_1322); y < box.field_1325; y++)
				for (int z = (int) Math.floor(box.field_1321); z < box.field_1324; z++)
					if (test.test(method_8320(new class_2338(x, y, z)))) return true;
		return false;
	}
}
