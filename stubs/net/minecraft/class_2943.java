// Stand-in for TrackedDataHandlerRegistry
package net.minecraft;

public class class_2943 {
	public static final class_2941<class_2680> field_13312 = new class_2941<>() {};
}
