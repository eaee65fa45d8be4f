/*
 * Drives the mod through the stubbed game, starting each test from the same scene. That scene is a
 * 9 by 9 pond two blocks deep, with one board at the surface carrying the player, who is also
 * registered on the server and set as the client's player. Tests act through the hooks the game
 * would use: the item-use event, direct entity ticks, server and client ticks, the payload sender
 * and the renderer. They then check positions, velocities, saved data and the packets gathered on
 * the player's connection.
 */
package elvera.surfing_doors;

import static org.junit.jupiter.api.Assertions.*;

import elvera.surfing_doors.client.*;
import elvera.surfing_doors.entity.*;
import elvera.surfing_doors.net.CrashPayload;
import java.util.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.networking.v1.*;
import net.fabricmc.loader.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.joml.*;
import org.junit.jupiter.api.*;

class SurfingDoorsTest {
	final class_3218 world = new class_3218();
	final MinecraftServer server = new MinecraftServer(world);
	final class_310 client = new class_310(server);
	final class_3222 player = new class_3222(world);
	/**
	 * Packets sent on the player's connection gather in this list, and tests count them after
	 * ticks.
	 */
	final List<Object> sent = player.field_13987.sent();
	DoorSurfboardEntity board;

	@BeforeEach
	void pond() throws Exception {
		FabricLoader.launchClient();
		// 162 = 9 x 9 x 2: x and z run from -4 to 4 via i % 9 and i / 9 % 9, and y is 61 for i
		// below 81 and 62 above, so the water's top face is at y 63.
		for (int i = 0; i < 162; i++) block(i % 9 - 4, 61 + i / 81, i / 9 % 9 - 4, class_2246.field_10382);
		board = newBoard();
		board.method_64498(0, 63, 0);
		world.method_8649(board);
		// The board is spawned before the player mounts it, so it is world entity 0 and any board
		// added by use() lands at index 1.
		player.method_5804(board);
		player.method_36457(90);
		server.method_3760().method_14571().add(player);
		// ClientPlayNetworking.send throws while the client has no player.
		client.field_1724 = player;
	}

	DoorSurfboardEntity newBoard() { return (DoorSurfboardEntity) ModEntities.DOOR_SURFBOARD.method_5883(world, class_3730.field_16465); }
	void block(int x, int y, int z, class_2248 block) { world.method_8501(new class_2338(x, y, z), block.method_9564()); }
	/**
	 * Runs the given number of server ticks one after another.
	 */
	void tick(int ticks) { for (int i = 0; i < ticks; i++) server.method_3748(() -> true); }

	@Test
	void loadingRegistersItsPartsAndDatagenMakesOnePack() throws Exception {
		class_1299<?> type = class_7923.field_41177.method_63535(class_2960.method_60654("surfing_doors:door_surfboard"));
		// The eye height 0.478125 is 0.85 of the 0.5625 height, the rule the stubbed entity-type
		// builder applies.
		assertEquals(new class_4048(1.5F, 0.5625F, 0.478125F), type.method_18386());
		assertSame(CrashPayload.CODEC, PayloadTypeRegistry.playC2S().codecs.get(CrashPayload.ID.id()));
		assertNotNull(ServerPlayNetworking.receivers.get(CrashPayload.ID.id()));
		assertEquals(1, FabricLoader.runDataGenerator().packs.size());
	}

	/**
	 * Returns the result, the count left in hand and the world's entity count as one string, e.g.
	 * "field_5812 1 2" when one of two doors was spent and a second board appeared.
	 */
	String use(class_1792 item) {
		player.method_6122(class_1268.field_5808, new class_1799(item, 2));
		player.method_5814(0.5, 63, 0.5);
		class_1269 result = UseItemCallback.EVENT.invoker().interact(player, world, class_1268.field_5808);
		return result + " " + player.method_5998(class_1268.field_5808).method_7947() + " " + world.method_27909().size();
	}

	@Test
	void aDoorUsedOnWaterSpawnsABoard() {
		player.method_36456(30);
		assertEquals("field_5812 1 2", use(class_1802.field_8165));
		DoorSurfboardEntity spawned = (DoorSurfboardEntity) world.method_27909().get(1);
		assertEquals(List.of(63.0, 30F, class_2246.field_10521.method_9564()), List.of(spawned.method_23318(), spawned.method_36454(), spawned.getLowerDoorBlockState()));
	}

	@Test
	void otherUsesPassOrFail() {
		// An item that is not a door passes and spends nothing.
		assertEquals("field_5811 2 1", use(class_1802.field_8600));
		block(1, 63, 0, class_2246.field_10340);
		// Stone next to the water spot turns the door use into field_5814, with no door spent.
		assertEquals("field_5814 2 1", use(class_1802.field_8691));
		block(0, 62, 0, class_2246.field_10340);
		// With stone under the player, the downward look finds no water, so the use passes.
		assertEquals("field_5811 2 1", use(class_1802.field_8691));
	}

	/**
	 * Always starts from x 1.2 heading +x, so the stone some tests place at x 2 lies in the
	 * board's path.
	 */
	double speedAfterTick(double speed) {
		board.method_5814(1.2, 63, 0);
		board.method_18800(speed, 0, 0);
		board.method_5773();
		return board.method_18798().method_1033();
	}

	@Test
	void ridingSpeedsTheStandingRiderUpToTheCap() {
		// With the player standing on the board, 0.5 grows 5% to 0.525 in one tick.
		assertEquals(0.525, speedAfterTick(0.5), 1e-9);
		assertEquals(63.54375, player.method_23318(), 1e-9);
		// 1.5 is cut down to the 1.2 cap.
		assertEquals(1.2, speedAfterTick(1.5), 1e-9);
		player.method_5848();
		// Without a rider the speed is left at 0.5.
		assertEquals(0.5, speedAfterTick(0.5));
	}

	@Test
	void aSunkBoardRisesToTheSurface() {
		// Both a sinking start (-0.3) and a rising start (0.2) end at y 62.5385. Downward speed is
		// zeroed, while upward speed is kept.
		for (double up : new double[] {-0.3, 0.2}) {
			board.method_5814(0, 61.5, 0);
			board.method_18800(0, up, 0);
			board.method_5773();
			assertEquals(62.5385, board.method_23318(), 1e-9);
			assertEquals(up > 0 ? up : 0, board.method_18798().field_1351);
		}
	}

	@Test
	void hittingAWallFlagsACrashOnce() {
		block(2, 63, 0, class_2246.field_10340);
		// At x 1.2 the 1.5-wide box spans 0.45 to 1.95, so a 0.5 step would reach 2.45 and enter
		// the stone at x 2, which blocks the move.
		speedAfterTick(0.5);
		assertTrue(board.consumeCrash());
		// The crash records 0.5, the speed set before the tick, and a +x heading.
		assertEquals(List.of(0.5, 1.0), List.of(board.getCrashSpeed(), board.getCrashHeading().field_1352));
		// Reading the flag clears it.
		assertFalse(board.consumeCrash());
		speedAfterTick(0.15);
		player.method_5848();
		speedAfterTick(0.5);
		// After both a 0.15 hit and a hit with no rider, no crash is waiting.
		assertFalse(board.consumeCrash());
	}

	@Test
	void theBoardKeepsAndDropsItsDoor() {
		board.setDoorBlock(class_2246.field_10521);
		DoorSurfboardEntity loaded = newBoard();
		class_11372 saved = new class_11372(new HashMap<>());
		board.method_5647(saved);
		// Saving and then loading through a plain string map carries the door across.
		loaded.method_5651(new class_11368(saved.values()));
		// A stone id is refused, so the door loaded just before stays.
		loaded.method_5651(new class_11368(Map.of("DoorBlock", "minecraft:stone")));
		assertEquals(board.getLowerDoorBlockState(), loaded.getLowerDoorBlockState());
		// With no saved door the board falls back to the oak door.
		loaded.method_5651(new class_11368(Map.of()));
		assertEquals(class_2246.field_10149, loaded.getLowerDoorBlockState().method_26204());
		// Damage breaks the board, removing it and dropping the item of its door.
		board.method_64397(world, new class_1282(), 1);
		assertEquals(List.of(), world.method_27909());
		assertSame(class_1802.field_8165, world.drops.get(0).method_7909());
	}

	@Test
	void aCrashIsSentOnceAndLaunchesTheRiderThreeTimes() {
		block(2, 63, 0, class_2246.field_10340);
		speedAfterTick(0.5);
		// The client tick picks up the crash and sends it, and the following server tick acts on
		// it.
		client.method_1574();
		tick(1);
		// A crash speed of 0.5 comes out as 2.0 sideways plus 0.6 upward, with field_64356 set and
		// the player lifted to 63.5625.
		assertEquals("(2.0000, 0.6000, 0.0000) true 63.5625", player.method_18798() + " " + player.field_64356 + " " + player.method_23318());
		assertEquals(List.of(new class_2743(player)), sent);
		player.method_5804(board);
		client.method_1574();
		tick(3);
		// After remounting and three more ticks there are three packets, though the crash was
		// reported once.
		assertEquals(3, sent.size());
	}

	void report(double speed, double headingX, double headingZ) {
		// Goes through the payload codec to the server receiver; the following tick lets any
		// launch run.
		ClientPlayNetworking.send(new CrashPayload(speed, headingX, headingZ));
		tick(1);
	}

	@Test
	void untrustedReportsAreDroppedOrClamped() {
		report(-1, 1, 0);
		report(0.1, 1, 0);
		report(0.5, 0.0005, 0);
		// A negative speed, a speed of 0.1 and a heading of length 0.0005 are all dropped, so
		// nothing is sent.
		assertEquals(List.of(), sent);
		report(9, 0, 1);
		// A speed of 9 along +z is clamped to 4.0 sideways, with the same 0.6 lift.
		assertEquals("(0.0000, 0.6000, 4.0000)", player.method_18798().toString());
		report(0.5, 1, 0);
		tick(3);
		// A valid report after that brings the count to three over the following ticks.
		assertEquals(3, sent.size());
	}

	@Test
	void aBoardRiderIsNotPosedAsRiding() {
		class_10034 state = new class_10034();
		class_909.method_62461(player, state, 1, null);
		// With the board as vehicle, the riding flag stays false.
		assertFalse(state.field_53413);
		player.method_5848();
		player.method_5804(new class_3222(world));
		class_909.method_62461(player, state, 1, null);
		// Riding anything else, here another player, sets the flag.
		assertTrue(state.field_53413);
	}

	@Test
	void theBoardIsDrawnAsADoorLyingFlat() {
		board.method_5814(0.5, 63, 0.5);
		board.method_36456(180);
		DoorSurfboardEntityRenderer renderer = (DoorSurfboardEntityRenderer) class_5619.method_32176(null).get(ModEntities.DOOR_SURFBOARD);
		DoorSurfboardEntityRenderState state = renderer.method_55269();
		renderer.method_62354(board, state, 1);
		assertEquals(board.getUpperDoorBlockState(), state.upperHalfRenderState.field_62247);
		List<Vector3f> origins = new ArrayList<>();
		class_4587 matrices = new class_4587();
		// The queue callback records each submitted half's origin, scaled by 1000 and rounded, so
		// -0.5 reads as -500.
		renderer.method_3936(state, matrices, (stack, half) -> origins.add(stack.method_23760().method_23761().transformPosition(new Vector3f()).mul(1000).round()), null);
		// The two halves sit one block apart along z, both at x -0.5 and height 1.356.
		assertEquals(List.of(new Vector3f(-500, 1356, -1000), new Vector3f(-500, 1356, 0)), origins);
		// The stack is back to identity, so every push made during rendering was popped.
		assertEquals(new Matrix4f(), matrices.method_23760().method_23761());
	}
}
