/*
 * Registers the surfboard renderer and, at the end of each client tick, checks whether the local
 * player's method_5854() is a DoorSurfboardEntity. If that board has a pending crash, its speed
 * and the x and z of its heading are sent to the server as a CrashPayload.
 */
package elvera.surfing_doors.client;

import elvera.surfing_doors.entity.DoorSurfboardEntity;
import elvera.surfing_doors.entity.ModEntities;
import elvera.surfing_doors.net.CrashPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_5619;

@Environment(EnvType.CLIENT)
public class Surfing_doorsClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		class_5619.method_32173(ModEntities.DOOR_SURFBOARD, DoorSurfboardEntityRenderer::new);

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (client.field_1724 == null) return;

			class_1297 vehicle = client.field_1724.method_5854();
			// Because of &&, consumeCrash runs only on a surfboard. It clears the flag, so each
			// crash is sent once.
			if (vehicle instanceof DoorSurfboardEntity surfboard && surfboard.consumeCrash()) {
				class_243 heading = surfboard.getCrashHeading();
				ClientPlayNetworking.send(new CrashPayload(surfboard.getCrashSpeed(), heading.field_1352, heading.field_1350));
			}
		});
	}
}
