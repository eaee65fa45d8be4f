// Stand-in for ServerPlayNetworkHandler
package net.minecraft;

import java.util.List;

public record class_3244(List<Object> sent) {
	/**
	 * Records packets in a list instead of sending them.
	 */
	public void method_14364(Object packet) { sent.add(packet); }
}
