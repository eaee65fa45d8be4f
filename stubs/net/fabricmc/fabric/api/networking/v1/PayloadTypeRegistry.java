// Stand-in for PayloadTypeRegistry
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.*;

public class PayloadTypeRegistry<B> {
	private static final PayloadTypeRegistry<class_9129> PLAY_C2S = new PayloadTypeRegistry<>();
	@SuppressWarnings("rawtypes") public final Map<class_2960, class_9139> codecs = new HashMap<>();

	public static PayloadTypeRegistry<class_9129> playC2S() { return PLAY_C2S; }
	/**
	 * Overwrites a repeated id; Fabric throws instead.
	 */
	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) { codecs.put(id.id(), codec); }
}
