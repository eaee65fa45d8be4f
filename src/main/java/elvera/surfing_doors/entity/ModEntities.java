/*
 * Builds the door surfboard entity type with a 1.5 by 9/16 size and registers it under the
 * surfing_doors namespace in the static initializer. Calling the empty init() loads the class,
 * which performs that registration.
 */
package elvera.surfing_doors.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModEntities {

	public static final class_1299<DoorSurfboardEntity> DOOR_SURFBOARD = register(
			"door_surfboard",
			class_1299.class_1300.method_5903(DoorSurfboardEntity::new, class_1311.field_17715)
					.method_17687(1.5f, 9.0f / 16.0f)
	);

	private static class_1299<DoorSurfboardEntity> register(String name, class_1299.class_1300<DoorSurfboardEntity> typeBuilder) {
		class_5321<class_1299<?>> key = class_5321.method_29179(
				class_7924.field_41266, class_2960.method_60655("surfing_doors", name)
		);
		return class_2378.method_39197(class_7923.field_41177, key, typeBuilder.method_5905(key));
	}

	public static void init() {
	}

	private ModEntities() {
	}
}
