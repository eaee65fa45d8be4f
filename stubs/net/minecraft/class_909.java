// Stand-in for BipedEntityRenderer
package net.minecraft;

import net.fabricmc.loader.FabricLoader;

public abstract class class_909 {
	public static void method_62461(class_1309 entity, class_10034 state, float tickDelta, class_10442 itemModelManager) {
		state.field_53413 = entity.method_5854() != null;
		FabricLoader.runTail("method_62461", entity, state, tickDelta, itemModelManager);
	}
}
