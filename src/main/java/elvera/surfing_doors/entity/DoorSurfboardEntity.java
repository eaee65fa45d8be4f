/*
 * Ridable board entity whose door is kept as a tracked lower-half block state, with the upper half
 * derived on each read. Each tick it runs the base update and then, only when method_66247() is
 * true, three steps: it raises itself to the surface height, records a crash and rescales its
 * horizontal speed. Crash data sits in plain fields, which the client tick reads through
 * consumeCrash and the getters. The door block is saved by registry ID and rebuilt through
 * setDoorBlock on load.
 */
package elvera.surfing_doors.entity;

import net.minecraft.class_10255;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DoorSurfboardEntity extends class_10255 {

	private static final Logger LOGGER = LoggerFactory.getLogger("surfing_doors");
	private static final boolean DEBUG = false;

	private static final String DOOR_BLOCK_KEY = "DoorBlock";

	public static final double BOARD_CENTER_Y = 0.45;
	public static final double BOARD_HALF_THICKNESS = 3.0 / 32.0;
	/**
	 * Returned by method_64489 whatever dimensions are passed.
	 */
	private static final double PASSENGER_STANDING_HEIGHT = 0.54375;

	private static final double SPEED_BOOST = 1.05;
	private static final double MAX_SPEED = 1.2;
	public static final double MIN_CRASH_SPEED = 0.2;

	/**
	 * Holds only lower-half states: setDoorBlock forces field_12607 before storing, and
	 * getUpperDoorBlockState switches to field_12609 on read.
	 */
	private static final class_2940<class_2680> DOOR_STATE = class_2945.method_12791(DoorSurfboardEntity.class, class_2943.field_13312);

	/**
	 * Set by detectCrash and cleared only by consumeCrash; speed and heading keep their last
	 * values until the next crash overwrites them.
	 */
	private boolean crashPending;
	private double crashSpeed;
	private class_243 crashHeading = class_243.field_1353;

	public DoorSurfboardEntity(class_1299<? extends DoorSurfboardEntity> entityType, class_1937 world) {
		// method_7516 drops the door block's own item rather than the item given here.
		super(entityType, world, () -> class_1802.field_8691);
	}

	@Override
	protected void method_5693(class_2945.class_9222 builder) {
		super.method_5693(builder);
		// Default state used until setDoorBlock runs, so the board always has a state to render.
		builder.method_56912(DOOR_STATE, class_2246.field_10149.method_9564());
	}

	public void setDoorBlock(class_2248 block) {
		// A block that is not a class_2323 is ignored and the previous state stays, for example
		// when a saved ID resolves to some other block.
		if (block instanceof class_2323) {
			this.field_6011.method_12778(
					DOOR_STATE,
					block.method_9564().method_11657(class_2323.field_10946, class_2756.field_12607)
			);
		}
	}

	public class_2680 getLowerDoorBlockState() {
		return this.field_6011.method_12789(DOOR_STATE);
	}

	public class_2680 getUpperDoorBlockState() {
		return getLowerDoorBlockState().method_11657(class_2323.field_10946, class_2756.field_12609);
	}

	@Override
	protected void method_7516(class_3218 world, class_1282 source) {
		class_1792 item = getLowerDoorBlockState().method_26204().method_8389();
		method_54298(world, item);
	}

	public double method_64489(class_4048 dimensions) {
		return PASSENGER_STANDING_HEIGHT;
	}

	@Override
	protected class_243 method_52533(class_1297 passenger, class_4048 dimensions, float scaleFactor) {
		// Adds the passenger's own method_55668 offset to the base attachment point.
		return super.method_52533(passenger, dimensions, scaleFactor).method_1019(passenger.method_55668(this));
	}

	@Override
	public class_243 method_24829(class_1309 entity) {
		// Uses the bottom of the bounding box instead of the entity's y.
		return new class_243(this.method_23317(), this.method_5829().field_1325, this.method_23321());
	}

	@Override
	public void method_5773() {
		// Velocity is captured before super.method_5773(), so detectCrash sees the motion from
		// before the base update.
		class_243 preMovement = this.method_18798();
		super.method_5773();

		if (!this.method_66247()) return;

		keepAtSurface();

		detectCrash(preMovement);

		// While ridden in water, scale horizontal speed up by SPEED_BOOST, capped at MAX_SPEED.
		if (this.method_5642() != null && this.method_5799()) {
			class_243 vel = this.method_18798();
			double speed = Math.sqrt(vel.field_1352 * vel.field_1352 + vel.field_1350 * vel.field_1350);
			// Stops here rather than dividing by a near-zero speed.
			if (speed <= 1.0E-4) return;
			// A speed of 0.5 becomes 0.525, a scale of 1.05. A speed of 1.5 becomes 1.2, a scale of
			// 0.8, so speeds above MAX_SPEED are pulled back down.
			double boostedSpeed = Math.min(speed * SPEED_BOOST, MAX_SPEED);
			double scale = boostedSpeed / speed;
			this.method_18800(vel.field_1352 * scale, vel.field_1351, vel.field_1350 * scale);
		}
	}

	private void detectCrash(class_243 preMovement) {
		// A crash needs field_5976 set and a method_5642 value. Only the x and z parts of the
		// earlier velocity count, so vertical speed never triggers one.
		if (!this.field_5976 || this.method_5642() == null) return;
		class_243 horizontal = new class_243(preMovement.field_1352, 0.0, preMovement.field_1350);
		double impact = horizontal.method_1033();
		if (impact < MIN_CRASH_SPEED) return;

		this.crashPending = true;
		this.crashSpeed = impact;
		this.crashHeading = horizontal.method_1029();
	}

	/**
	 * Read-and-clear, so each crash is reported once even though the client checks every tick.
	 */
	public boolean consumeCrash() {
		boolean pending = this.crashPending;
		this.crashPending = false;
		return pending;
	}

	public double getCrashSpeed() {
		return this.crashSpeed;
	}

	public class_243 getCrashHeading() {
		return this.crashHeading;
	}

	private void keepAtSurface() {
		if (!this.method_5869()) return;
		// With the 9/16 height from ModEntities, surfaceY is method_64495() - 0.4615. The board is
		// only raised, never lowered, and downward velocity is then set to zero.
		double surfaceY = this.method_64495() - this.method_17682() + 0.101;
		if (this.method_23318() >= surfaceY) return;
		this.method_5814(this.method_23317(), surfaceY, this.method_23321());
		class_243 vel = this.method_18798();
		if (vel.field_1351 < 0.0) {
			this.method_18800(vel.field_1352, 0.0, vel.field_1350);
		}
	}

	@Override
	protected void method_5652(class_11372 view) {
		super.method_5652(view);
		// Only the block's registry ID is saved; on load, setDoorBlock rebuilds the state from the
		// block's default, so other properties are not kept.
		view.method_71469(DOOR_BLOCK_KEY, class_7923.field_41175.method_10221(getLowerDoorBlockState().method_26204()).toString());
	}

	@Override
	protected void method_5749(class_11368 view) {
		super.method_5749(view);
		// A missing key falls back to the oak door ID.
		String blockId = view.method_71428(DOOR_BLOCK_KEY, "minecraft:oak_door");
		class_2248 doorBlock = class_7923.field_41175.method_63535(class_2960.method_60654(blockId));
		this.setDoorBlock(doorBlock);
	}
}
