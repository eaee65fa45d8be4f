// Stand-in for DataTracker
package net.minecraft;

import java.util.*;

public class class_2945 {
	private final Map<class_2940<?>, Object> values = new HashMap<>();

	/**
	 * Ignores the owner and handler, while Minecraft uses the owner class to number entries.
	 */
	public static <T> class_2940<T> method_12791(Class<?> owner, class_2941<T> handler) { return new class_2940<>(); }
	public <T> void method_12778(class_2940<T> data, T value) { values.put(data, value); }
	@SuppressWarnings("unchecked") public <T> T method_12789(class_2940<T> data) { return (T) values.get(data); }

	public record class_9222(class_2945 tracker) {
		public <T> class_9222 method_56912(class_2940<T> data, T value) { tracker.values.put(data, value); return this; }
	}
}
