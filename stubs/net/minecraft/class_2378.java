// Stand-in for Registry
package net.minecraft;

import java.util.*;

public class class_2378<T> {
	private final Map<class_2960, T> entries = new HashMap<>();
	private final Map<T, class_2960> ids = new HashMap<>();
	private final class_2960 defaultId;

	public class_2378(class_2960 defaultId) { this.defaultId = defaultId; }
	/**
	 * A repeated key overwrites here; Minecraft's registry throws.
	 */
	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) { registry.entries.put(key.value(), entry); registry.ids.put(entry, key.value()); return entry; }
	public class_2960 method_10221(T entry) { return ids.get(entry); }
	public T method_63535(class_2960 id) { return entries.getOrDefault(id, entries.get(defaultId)); }
}
