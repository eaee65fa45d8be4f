// Stand-in for MovingBlockRenderState
package net.minecraft;

public class class_11791 {
	public class_2338 field_62245, field_62246;
	public class_2680 field_62247;
	public class_2960 field_62248;
	public class_1937 field_62249;
}
