// Stand-in for Block
package net.minecraft;

import java.util.Map;

public class class_2248 {
	public final boolean solid;
	final class_2464 renderType;
	final class_3610 fluid;
	protected class_2680 defaultState = new class_2680(this, Map.of());
	class_1792 item;

	public class_2248(boolean solid, class_2464 renderType, class_2960 fluid) { this.solid = solid; this.renderType = renderType; this.fluid = new class_3610(fluid); }
	public class_2680 method_9564() { return defaultState; }
	/**
	 * Null for blocks without a block item, unlike Minecraft, which gives air.
	 */
	public class_1792 method_8389() { return item; }
}
