// The start: plays the host's part of one short single-player game around the mod, on the stand-ins.
package example;

import elvera.surfing_doors.entity.DoorSurfboardEntity;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.loader.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/**
 * Builds a water strip at y 62 (x 0 to 4, z 0 to 2) with a stone wall at x 5. It puts the player
 * over the water, looking straight down with two doors in hand, and fires the item-use event so
 * the mod spawns a board. It then seats the player, pushes the board along +x at 0.5 and prints
 * board and rider state over nine server and client ticks.
 */
public class Main {
	public static void main(String[] args) throws Exception {
		FabricLoader.launchClient();
		class_3218 world = new class_3218();
		for (int i = 0; i < 15; i++) {
			world.method_8501(new class_2338(i / 3, 62, i % 3), class_2246.field_10382.method_9564());
			world.method_8501(new class_2338(5, 63, i % 3), class_2246.field_10340.method_9564());
		}
		MinecraftServer server = new MinecraftServer(world);
		class_310 client = new class_310(server);
		class_3222 player = new class_3222(world);
		server.method_3760().method_14571().add(player);
		// ClientPlayNetworking.send throws while the client has no player, so this must be set
		// before the first client tick.
		client.field_1724 = player;
		player.method_5814(1.5, 63.0, 1.5);
		// Pitch 90 aims the look ray straight down into the water under the player.
		player.method_36457(90.0F);
		class_1799 doors = new class_1799(class_1802.field_8691, 2);
		player.method_6122(class_1268.field_5808, doors);

		class_1269 result = UseItemCallback.EVENT.invoker().interact(player, world, class_1268.field_5808);
		// The world held no entities before the use, so index 0 is the board the mod just spawned.
		DoorSurfboardEntity board = (DoorSurfboardEntity) world.method_27909().get(0);
		System.out.printf("door used on water: %s (SUCCESS), %d left, board at y %.2f carrying %s%n", result, doors.method_7947(), board.method_23318(),
				class_7923.field_41175.method_10221(board.getLowerDoorBlockState().method_26204()));
		player.method_5804(board);
		board.method_18800(0.5, 0.0, 0.0);
		for (int tick = 1; tick <= 9; tick++) {
			server.method_3748(() -> true);
			client.method_1574();
			System.out.printf("tick %d: board x %.4f speed %.4f | player y %.4f %s, velocity %s, %d velocity packets%n", tick, board.method_23317(), board.method_18798().method_1033(),
					player.method_23318(), player.method_5854() == board ? "standing" : "thrown off", player.method_18798(), player.field_13987.sent().size());
		}
	}
}
