/*
 * Registers the door surfboard entity type, a client-to-server CrashPayload channel, an item-use
 * hook and an end-of-server-tick hook, and links them into a crash-to-knockback flow. onUseItem
 * turns a held door item into a DoorSurfboardEntity placed at the aimed hit point within
 * PLACE_REACH. onCrashReported checks a client's crash report on the server thread, clamps the
 * reported speed and passes it to applyWipeout. applyWipeout stores a launch velocity and a tick
 * count in two UUID-keyed maps. reapplyPendingKnockbacks then resends that velocity for
 * KNOCKBACK_APPLY_TICKS ticks.
 */
package elvera.surfing_doors;

import elvera.surfing_doors.entity.DoorSurfboardEntity;
import elvera.surfing_doors.entity.ModEntities;
import elvera.surfing_doors.net.CrashPayload;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2323;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2743;
import net.minecraft.class_3222;
import net.minecraft.class_3486;
import net.minecraft.class_3730;
import net.minecraft.class_3965;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Surfing_doors implements ModInitializer {

	private static final Logger LOGGER = LoggerFactory.getLogger("surfing_doors");
	private static final boolean DEBUG = false;
	private static final double PLACE_REACH = 5.0;
	/**
	 * Clamp for the client-reported speed; with KNOCKBACK_PER_SPEED at 4.0, any speed of 1.0 or
	 * more already reaches MAX_KNOCKBACK_STRENGTH.
	 */
	private static final double MAX_TRUSTED_SPEED = 1.5;
	private static final double KNOCKBACK_PER_SPEED = 4.0;
	private static final double MAX_KNOCKBACK_STRENGTH = 4.0;
	private static final double KNOCKBACK_LIFT = 0.6;
	private static final int KNOCKBACK_APPLY_TICKS = 3;
	/**
	 * Both maps are written together in applyWipeout and read in reapplyPendingKnockbacks, and
	 * both paths run on the server thread: the network handler defers through server.execute and
	 * the tick hook runs there.
	 */
	private final Map<UUID, class_243> pendingKnockback = new HashMap<>();
	private final Map<UUID, Integer> pendingKnockbackTicks = new HashMap<>();

	@Override
	public void onInitialize() {
		LOGGER.info("[surf] Surfing Doors initializing");

		ModEntities.init();

		// The payload type is registered before the receiver for the same ID, which the receiver
		// registration depends on.
		PayloadTypeRegistry.playC2S().register(CrashPayload.ID, CrashPayload.CODEC);
		ServerPlayNetworking.registerGlobalReceiver(CrashPayload.ID, this::onCrashReported);

		UseItemCallback.EVENT.register(this::onUseItem);
		ServerTickEvents.END_SERVER_TICK.register(this::onEndServerTick);
	}

	/**
	 * Returns field_5811 without acting unless the stack holds a class_2323 block item, the aim
	 * hits a block of type field_1332, and that block's fluid matches class_3486.field_15517; only
	 * when world.method_8608() is false is the board spawned and the stack changed.
	 */
	private class_1269 onUseItem(class_1657 player, class_1937 world, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		class_2323 doorBlock = getDoorBlock(stack);
		if (doorBlock == null) return class_1269.field_5811;

		class_239 hitResult = player.method_5745(PLACE_REACH, 1.0F, true);
		// This check guards the cast to class_3965 on the next line.
		if (hitResult.method_17783() != class_239.class_240.field_1332) return class_1269.field_5811;
		class_3965 blockHit = (class_3965) hitResult;

		class_2680 blockState = world.method_8320(blockHit.method_17777());
		if (!blockState.method_26227().method_15767(class_3486.field_15517)) return class_1269.field_5811;

		// The board is built on both sides so that the fit check below gives the same result on
		// each; a result that is not a DoorSurfboardEntity yields field_5814.
		class_1297 spawned = ModEntities.DOOR_SURFBOARD.method_5883(world, class_3730.field_16465);
		if (spawned instanceof DoorSurfboardEntity surfboard) {
			class_243 spawnPos = hitResult.method_17784();
			surfboard.method_64498(spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350);
			surfboard.method_36456(player.method_36454());
			surfboard.setDoorBlock(doorBlock);

			// If the board's box does not fit at the hit point, nothing is spawned and the stack
			// is left as it was.
			if (!world.method_8587(surfboard, surfboard.method_5829())) return class_1269.field_5814;
			if (!world.method_8608()) {
				world.method_8649(surfboard);
				stack.method_57008(1, player);
			}
			return class_1269.field_5812;
		}

		return class_1269.field_5814;
	}

	/**
	 * Checks and state changes are deferred with server.execute. A report is dropped unless
	 * player.method_5854() is a DoorSurfboardEntity at that moment, the clamped speed reaches
	 * MIN_CRASH_SPEED and the heading is not near zero.
	 */
	private void onCrashReported(CrashPayload payload, ServerPlayNetworking.Context ctx) {
		class_3222 player = ctx.player();
		ctx.server().execute(() -> {
			if (!(player.method_5854() instanceof DoorSurfboardEntity)) return;

			// Negative speeds become 0 and large ones become 1.5: a reported 9.0 is treated as
			// 1.5, while 0.1 is below MIN_CRASH_SPEED 0.2 and is ignored.
			double speed = Math.min(Math.max(payload.speed(), 0.0), MAX_TRUSTED_SPEED);
			if (speed < DoorSurfboardEntity.MIN_CRASH_SPEED) return;

			// Only the x and z parts of the heading are kept, and a near-zero heading is rejected
			// before method_1029 turns it into the direction applyWipeout uses.
			class_243 heading = new class_243(payload.headingX(), 0.0, payload.headingZ());
			if (heading.method_1027() < 1.0E-6) return;

			applyWipeout(player, heading.method_1029(), speed);
		});
	}

	private void onEndServerTick(MinecraftServer server) {
		reapplyPendingKnockbacks(server);
	}

	/**
	 * Strength is speed times KNOCKBACK_PER_SPEED, capped at MAX_KNOCKBACK_STRENGTH, plus a fixed
	 * KNOCKBACK_LIFT; speed 0.5 with heading (1,0,0) gives (2.0, 0.6, 0.0). A second crash before
	 * the count runs out replaces both entries and restarts the count.
	 */
	private void applyWipeout(class_3222 player, class_243 headingUnit, double speed) {
		double strength = Math.min(speed * KNOCKBACK_PER_SPEED, MAX_KNOCKBACK_STRENGTH);
		class_243 velocity = new class_243(
				headingUnit.field_1352 * strength,
				KNOCKBACK_LIFT,
				headingUnit.field_1350 * strength
		);

		player.method_5848();
		UUID playerId = player.method_5667();
		pendingKnockback.put(playerId, velocity);
		pendingKnockbackTicks.put(playerId, KNOCKBACK_APPLY_TICKS);
	}

	// Re-sends each stored launch velocity once per tick until its tick count runs out.
	private void reapplyPendingKnockbacks(MinecraftServer server) {
		if (pendingKnockback.isEmpty()) return;

		// Only players in this list are visited, so an entry for a player who is not in it stays
		// in the maps.
		for (class_3222 player : server.method_3760().method_14571()) {
			UUID playerId = player.method_5667();
			class_243 velocity = pendingKnockback.get(playerId);
			if (velocity == null) continue;

			applyKnockback(player, velocity);

			// Starting from 3, the count goes 2, then 1, then 0, which removes both entries, so
			// the velocity is applied on three ticks. A missing count defaults to 0, giving -1, so
			// the velocity is applied once and dropped.
			int ticksLeft = pendingKnockbackTicks.getOrDefault(playerId, 0) - 1;
			if (ticksLeft <= 0) {
				pendingKnockback.remove(playerId);
				pendingKnockbackTicks.remove(playerId);
			} else {
				pendingKnockbackTicks.put(playerId, ticksLeft);
			}
		}
	}

	/**
	 * Sets the velocity and field_64356, then sends a class_2743 built from the player through its
	 * field_13987.
	 */
	private void applyKnockback(class_3222 player, class_243 velocity) {
		player.method_18799(velocity);
		player.field_64356 = true;
		player.field_13987.method_14364(new class_2743(player));
	}

	/**
	 * A null result makes onUseItem return field_5811.
	 */
	private class_2323 getDoorBlock(class_1799 stack) {
		if (!stack.method_7960() && stack.method_7909() instanceof class_1747 item && item.method_7711() instanceof class_2323 door) {
			return door;
		}
		return null;
	}
}
