// Stand-in for EntityRendererFactories
package net.minecraft;

import java.util.*;

public class class_5619 {
	private static final Map<class_1299<?>, class_5617<?>> factories = new HashMap<>();

	public static <T extends class_1297> void method_32173(class_1299<? extends T> type, class_5617<T> factory) { factories.put(type, factory); }

	public static Map<class_1299<?>, class_897<?, ?>> method_32176(class_5617.class_5618 context) {
		Map<class_1299<?>, class_897<?, ?>> renderers = new HashMap<>();
		// Lets factory exceptions through, unlike Minecraft, which wraps them with the entity
		// type.
		factories.forEach((type, factory) -> renderers.put(type, factory.create(context)));
		return renderers;
	}
}
